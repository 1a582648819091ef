package unnamed

import androidx.compose.ui.unit.Density

/**
 * Interface for providing a size based on a given size and density.
 */
interface SizeProvider {
    /**
     * Receives size as a Long and density alongside, and returns a Float.
     */
    fun size(size: Long, density: Density): Float
}
