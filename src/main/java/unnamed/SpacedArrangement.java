/*
 * Places a row of item sizes along an axis with a fixed gap between neighbours, clamping each item
 * and gap so nothing passes the end. When space is left over, it shifts all positions by an offset
 * from an optional alignment function. arrangeLtr forwards to arrange with a left-to-right
 * direction. When reversed is set and the direction is right-to-left, arrange walks the sizes from
 * last to first. equals, hashCode and toString cover spacing, reversed and the alignment function.
 */
package unnamed;

public final class SpacedArrangement implements ArrangementSpec {
    public final float spacing;

    public final float spacingPx;

    public final boolean reversed;

    public final Callback2 sizeFunction;

    public SpacedArrangement(float spacing, boolean reversed, AlignmentOffset sizeFunction) {
        this.spacing = spacing;
        this.reversed = reversed;
        this.sizeFunction = sizeFunction;
        // spacingPx keeps the spacing value unconverted; arrange converts spacing itself through
        // the density.
        this.spacingPx = spacing;
    }

    @Override
    public final float getSpacing() {
        return this.spacingPx;
    }

    @Override
    public final void arrangeLtr(int totalSize, MeasureContext density, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDir.Ltr, outPositions);
    }

    @Override
    public final void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection, int[] outPositions) {
        // Empty sizes leave outPositions untouched and never call the alignment function.
        if (sizes.length == 0)
            return;

        int gapPx = density.roundToPx(this.spacing);
        int consumedSize = 0;
        int shiftIndex = 0;
        int current = 0;
        if (this.reversed && layoutDirection == LayoutDir.Rtl) {
            for (int index = sizes.length - 1; index > -1; index -= 1) {
                int size = sizes[index];
                // For totalSize 100, sizes 20 and 30 and a 10px gap, the positions are 0 and 30
                // and current ends at 70.
                outPositions[index] = Math.min(current, totalSize - size);
                // the gap after an item is cut short where it would pass the end
                consumedSize = Math.min(gapPx, totalSize - outPositions[index] - size);
                current = outPositions[index] + size + consumedSize;
            }
        } else {
            int index = 0;

            for (int size : sizes) {
                outPositions[index] = Math.min(current, totalSize - size);
                consumedSize = Math.min(gapPx, totalSize - outPositions[index] - size);
                current = outPositions[index] + size + consumedSize;
                ++index;
            }
        }

        // The trailing gap is dropped: in that example 70 - 10 = 60 is used, which leaves 40 for
        // the alignment function. If it returned 20, the positions would become 20 and 50.
        int consumedSizeActual = current - consumedSize;
        Callback2 sizeFunction = this.sizeFunction;
        // There is no shift when the items fill or exceed totalSize, or when no alignment function
        // was given.
        if ((sizeFunction != null) && (consumedSizeActual < totalSize)) {
            int offset = ((Number) sizeFunction.invoke(totalSize - consumedSizeActual, layoutDirection)).intValue();
            int length = outPositions.length;

            for (; shiftIndex < length; ++shiftIndex) {
                outPositions[shiftIndex] += offset;
            }
        }
    }

    @Override
    public final String toString() {
        return (this.reversed ? "" : "Absolute") + "Arrangement#spacedAligned(" + (Object) DpValue.describe(this.spacing) + ", " + this.sizeFunction + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SpacedArrangement))
            return false;

        SpacedArrangement arrangement = (SpacedArrangement) other;
        // Spacing is compared through DpValue.areEqual instead of ==, and hashCode covers the same
        // three fields.
        if ((!DpValue.areEqual(this.spacing, arrangement.spacing)) || (this.reversed != arrangement.reversed))
            return false;
        return BooleanUtil.areEqual(this.sizeFunction, arrangement.sizeFunction);
    }

    @Override
    public final int hashCode() {
        int result = ObjectHelpers.hashBoolean(Float.hashCode(this.spacing) * 31, 31, this.reversed);
        Callback2 sizeFunction = this.sizeFunction;
        return result + (sizeFunction == null ? 0 : sizeFunction.hashCode());
    }
}
