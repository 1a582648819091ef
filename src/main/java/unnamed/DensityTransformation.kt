package unnamed

/**
 * [Transformation] specialization for transformations requiring access to a [Density] context.
 */
fun interface DensityTransformation: Transformation {

  /**
   * Transforms the provided [value] within the supplied [density] context.
   */
  fun transform(density: Density, value: Any): Any
}
