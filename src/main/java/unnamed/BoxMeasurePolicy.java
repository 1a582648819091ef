/*
 * Measures a box layout by giving every child the same incoming constraints and sizing the box to
 * the largest child width and height, clamped to those constraints. The kind field picks the
 * behaviour: kind 0 does this box measurement and any other kind throws. The shared instance
 * passes its message to the superclass and uses kind 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy extends MessageMeasurePolicy {

    /**
     * Kind 0, so measure on this instance takes the box path.
     */
    public static final BoxMeasurePolicy undefinedIntrinsics = new BoxMeasurePolicy("Undefined intrinsics block and it is required", 0);

    /**
     * Switch key in measure; only 0 is handled.
     */
    public final int kind;

    public BoxMeasurePolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, List measurables, long constraints) {
        int maxWidth;
        switch (this.kind) {
            case 0:
                // With no children the box takes the minimum width and height the constraints
                // allow and places nothing.
                if (measurables.isEmpty()) {
                    return measureScope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), EmptyAlignmentLines.INSTANCE, Placements.EMPTY_BLOCK);
                }
                // A single child skips the list allocation; a child 300 wide under a maximum width
                // of 200 yields a 200-wide box.
                if (measurables.size() == 1) {
                    final LayoutPlaceable placeable = ((LayoutMeasurable) measurables.get(0)).measure(constraints);
                    maxWidth = ValueUtils.constrainWidth(placeable.width, constraints);
                    int maxHeight = ValueUtils.constrainHeight(placeable.height, constraints);
                    return measureScope.layout(maxWidth, maxHeight, EmptyAlignmentLines.INSTANCE, new PlacementBlock(placeable, 8));
                }
                final ArrayList placeables = new ArrayList(measurables.size());
                int measurablesSize = measurables.size();
                for (int i = 0; i < measurablesSize; i++) {
                    placeables.add(((LayoutMeasurable) measurables.get(i)).measure(constraints));
                }
                maxWidth = 0;
                int maxHeight = 0;
                int placeablesSize = placeables.size();
                int i = 0;
                int maxWidth2 = maxWidth;
                int maxHeight2 = maxHeight;
                // Running maxima: children of 100x40 and 60x80 give 100x80, which is then clamped
                // to the constraints.
                while (i < placeablesSize) {
                    LayoutPlaceable item = (LayoutPlaceable) placeables.get(i);
                    maxWidth2 = Math.max(item.width, maxWidth2);
                    maxHeight2 = Math.max(item.height, maxHeight2);
                    i++;
                }
                return measureScope.layout(
                        ValueUtils.constrainWidth(maxWidth2, constraints),
                        ValueUtils.constrainHeight(maxHeight2, constraints),
                        EmptyAlignmentLines.INSTANCE,
                        new IndexedBlock(3, placeables)
                );
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
