package unnamed;

/**
 * Each axis runs from -1 (start or top) through 0 (centre) to 1 (end or bottom). In a pair the
 * first value is horizontal and the second vertical, so BottomStart is (-1, 1).
 */
public final class Alignments {
  public static final AlignmentPair TopStart = new AlignmentPair(-1.0F, -1.0F);
  public static final AlignmentPair TopCenter = new AlignmentPair(0.0F, -1.0F);
  public static final AlignmentPair TopEnd = new AlignmentPair(1.0F, -1.0F);
  public static final AlignmentPair CenterStart = new AlignmentPair(-1.0F, 0.0F);
  public static final AlignmentPair Center = new AlignmentPair(0.0F, 0.0F);
  public static final AlignmentPair CenterEnd = new AlignmentPair(1.0F, 0.0F);
  public static final AlignmentPair BottomStart = new AlignmentPair(-1.0F, 1.0F);
  public static final AlignmentPair BottomCenter = new AlignmentPair(0.0F, 1.0F);
  public static final AlignmentPair BottomEnd = new AlignmentPair(1.0F, 1.0F);
  public static final VerticalBias Top = new VerticalBias(-1.0F);
  public static final VerticalBias CenterVertically = new VerticalBias(0.0F);
  public static final VerticalBias Bottom = new VerticalBias(1.0F);
  public static final HorizontalBias Start = new HorizontalBias(-1.0F);
  public static final HorizontalBias CenterHorizontally = new HorizontalBias(0.0F);
  public static final HorizontalBias End = new HorizontalBias(1.0F);
}
