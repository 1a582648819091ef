/*
 * Composable style lookup whose default returns DefaultStyle for every feature.
 */
package unnamed

import androidx.compose.runtime.Composable

interface DefaultStyleProvider {
    @Composable
    fun styleFor(feature: Resolvable): StyleResult {
        return DefaultStyle
    }
}
