package unnamed

import androidx.compose.ui.unit.Density

/**
 * Transformation requiring access to a [Density] context.
 */
fun interface DensityTransformation {

  /**
   * Transforms the provided [value] within the supplied [density] context.
   */
  fun transform(density: Density, value: Any): Any
}
