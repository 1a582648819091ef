/*
 * Shared Compose alignment constants built from bias values, where -1 means the start or top edge,
 * 0 the center and 1 the end or bottom edge.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {
  /**
   * The first bias is horizontal and the second vertical, so TopEnd is (1, -1): the end edge
   * horizontally and the top edge vertically.
   */
  public static final BiasAlignment TopStart = new BiasAlignment(-1.0F, -1.0F);
  public static final BiasAlignment TopCenter = new BiasAlignment(0.0F, -1.0F);
  public static final BiasAlignment TopEnd = new BiasAlignment(1.0F, -1.0F);
  public static final BiasAlignment CenterStart = new BiasAlignment(-1.0F, 0.0F);
  public static final BiasAlignment Center = new BiasAlignment(0.0F, 0.0F);
  public static final BiasAlignment CenterEnd = new BiasAlignment(1.0F, 0.0F);
  public static final BiasAlignment BottomStart = new BiasAlignment(-1.0F, 1.0F);
  public static final BiasAlignment BottomCenter = new BiasAlignment(0.0F, 1.0F);
  public static final BiasAlignment BottomEnd = new BiasAlignment(1.0F, 1.0F);
  /**
   * These one-axis variants hold a single bias for places that take only vertical or only
   * horizontal alignment, such as children in a row or a column.
   */
  public static final BiasAlignment.Vertical Top = new BiasAlignment.Vertical(-1.0F);
  public static final BiasAlignment.Vertical CenterVertically = new BiasAlignment.Vertical(0.0F);
  public static final BiasAlignment.Vertical Bottom = new BiasAlignment.Vertical(1.0F);
  public static final BiasAlignment.Horizontal Start = new BiasAlignment.Horizontal(-1.0F);
  public static final BiasAlignment.Horizontal CenterHorizontally = new BiasAlignment.Horizontal(0.0F);
  public static final BiasAlignment.Horizontal End = new BiasAlignment.Horizontal(1.0F);
}
