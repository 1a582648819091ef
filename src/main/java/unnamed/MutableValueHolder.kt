/*
 * Extends Compose's read-only State by making its value writable, so one holder can be both read
 * and set.
 */
package unnamed

import androidx.compose.runtime.State

interface MutableValueHolder<T> : State<T> {

    override var value: T

}
