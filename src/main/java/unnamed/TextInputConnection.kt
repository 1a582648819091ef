/*
 * Extends Android's InputConnection with a flush operation that every implementation must provide.
 */
package unnamed

import android.view.inputmethod.InputConnection

interface TextInputConnection : InputConnection {
    fun flush()
}
