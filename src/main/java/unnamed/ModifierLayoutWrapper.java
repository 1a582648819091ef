/*
 * Every intrinsic and measure call is dispatched to modifierNode when that node exists, and to the
 * plain modifier otherwise. measure sets the node's remeasure flag, and placeWithLayer reads that
 * flag to decide whether the wrapped layer uses lookahead positions, so placement depends on a
 * prior measure. lookaheadDelegate holds the lookahead pass's size, position and alignment lines,
 * and lookaheadConstraints replaces the incoming constraints during the approach pass.
 */
package unnamed;

/**
 * Layout wrapper that hands measuring, intrinsics and alignment lines to a layout modifier.
 * Lookahead-aware modifiers additionally get a {@link LookaheadModifierNode} that drives the
 * approach pass.
 */
public final class ModifierLayoutWrapper extends LayoutNodeWrapper {
    /**
     * Drawn only when the owner asks to show layout bounds: blue, 1 pixel wide, with paint style
     * 1.
     */
    public static final Paint BOUNDS_PAINT;
    /**
     * Compared with the current constraints in measure; when this is null during an approach pass,
     * an IllegalStateException is thrown.
     */
    public Constraints lookaheadConstraints;
    public LayoutModifierImpl modifier;
    /**
     * Created in the constructor only when the layout node has a lookahead root; otherwise
     * ensureLookaheadDelegateCreated creates it later.
     */
    public LookaheadDelegateImpl lookaheadDelegate;
    /**
     * Non-null exactly while the current modifier carries the lookahead flag; its presence selects
     * the lookahead branch in measure and in all four intrinsic methods.
     */
    public LookaheadModifierNode modifierNode;

    static {
        Paint paint = CoroutineBuilders.newPaint();
        paint.setColor(Color.Blue);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        BOUNDS_PAINT = paint;
    }

    public ModifierLayoutWrapper(LayoutNode layoutNode, LayoutModifierImpl modifier) {
        super(layoutNode);
        this.modifier = modifier;
        lookaheadDelegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegateImpl(this) : null;
        // Flag 0x200 marks a lookahead-aware modifier.
        modifierNode = (modifier.getFilter().flags & 0x200) != 0
                ? new LookaheadModifierNode(this, (LookaheadModifier) modifier)
                : null;
    }

    @Override
    public final void drawBoundsWithBounds(Canvas canvas, Rect bounds) {
        // The wrapped content is drawn first, so the bounds outline appears on top.
        wrapped.draw(canvas, bounds);
        if (LayoutNodes.requireOwner(layoutNode).getShowLayoutBounds()) {
            drawBounds(canvas, BOUNDS_PAINT);
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // All four intrinsic methods follow this pattern: ask the lookahead modifier through its
        // node if there is one, else the plain modifier, in both cases passing the wrapped layer.
        LookaheadModifierNode node = modifierNode;
        if (node != null) {
            return node.modifier.lookaheadMinIntrinsicWidth(node, wrapped, height);
        }
        return modifier.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LookaheadModifierNode node = modifierNode;
        if (node != null) {
            return node.modifier.lookaheadMaxIntrinsicWidth(node, wrapped, height);
        }
        return modifier.maxIntrinsicWidth(this, wrapped, height);
    }

    public final void setModifier(LayoutModifierImpl value) {
        // For a modifier equal to the current one the node is kept as it is; the reference is
        // still replaced below.
        if (!value.equals(modifier)) {
            if ((value.getFilter().flags & 0x200) != 0) {
                LookaheadModifier lookaheadModifier = (LookaheadModifier) value;
                LookaheadModifierNode lookaheadModifierNode = modifierNode;
                // An existing node is reused with its modifier swapped, so its remeasure flag
                // carries over until the next measure.
                if (lookaheadModifierNode != null) {
                    lookaheadModifierNode.modifier = lookaheadModifier;
                } else {
                    lookaheadModifierNode = new LookaheadModifierNode(this, lookaheadModifier);
                }
                modifierNode = lookaheadModifierNode;
            } else {
                modifierNode = null;
            }
        }
        modifier = value;
    }

    @Override
    public final Placeable measure(long constraints) {
        // In the approach pass the incoming constraints are discarded and replaced by the stored
        // lookahead constraints.
        if (isLookingAhead) {
            Constraints lookahead = lookaheadConstraints;
            if (lookahead == null) {
                Preconditions.throwIllegalState("Lookahead constraints cannot be null in approach pass.");
                return null;
            }
            constraints = lookahead.value;
        }
        setMeasurementConstraints(constraints);
        LookaheadModifierNode node = modifierNode;
        MeasureResult measureResult;
        if (node != null) {
            LookaheadModifier lookaheadModifier = node.modifier;
            LookaheadDelegate nodeDelegate = node.wrapper.lookaheadDelegate;
            MeasureResult lookaheadResult = nodeDelegate.getMeasureResult();
            lookaheadResult.getWidth();
            lookaheadResult.getHeight();
            // The comparison is by packed value. For example, lookahead constraints allowing up to
            // 1080 wide and approach constraints allowing up to 720 differ, so remeasure becomes
            // true even if the modifier is not dirty.
            node.remeasure = lookaheadModifier.isLookaheadDirty()
                    || lookaheadConstraints == null
                    || constraints != lookaheadConstraints.value;

            // Only re-measures the wrapped nodes when intermediate measurement state is changed.
            if (!node.remeasure) {
                wrapped.isLookingAhead = true;
            }
            measureResult = lookaheadModifier.measureLookahead();
            // The flag is reset after measuring on both paths, so it only covers the
            // measureLookahead call.
            wrapped.isLookingAhead = false;
            Placeable delegate = lookaheadDelegate;
            boolean sizeMatches = measureResult.getWidth() == delegate.width
                    && measureResult.getHeight() == delegate.height;
            if (!node.remeasure) {
                long wrappedSize = wrapped.measuredSize;
                LookaheadDelegate wrappedLookahead = wrapped.getLookaheadDelegate();
                IntSize wrappedLookaheadSize = null;
                if (wrappedLookahead != null) {
                    wrappedLookaheadSize = new IntSize(IntSizes.pack(wrappedLookahead.width, wrappedLookahead.height));
                }
                // Example: the child's lookahead size and measured size are both 100×50, but this
                // layer measured 120×60 against a lookahead size of 100×50. The result is then
                // wrapped in MeasureResultWrapper.
                if (IntSize.sizeEquals(wrappedLookaheadSize, wrappedSize) && !sizeMatches) {
                    measureResult = new MeasureResultWrapper(measureResult, this);
                }
            }
        } else {
            measureResult = modifier.measure(this, wrapped, constraints);
        }
        // The result must be stored before onMeasured runs.
        setMeasureResult(measureResult);
        onMeasured();
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LookaheadModifierNode node = modifierNode;
        if (node != null) {
            return node.modifier.lookaheadMinIntrinsicHeight(node, wrapped, width);
        }
        return modifier.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final void ensureLookaheadDelegateCreated() {
        // Created at most once; repeated calls keep the existing delegate.
        if (lookaheadDelegate == null) {
            lookaheadDelegate = new LookaheadDelegateImpl(this);
        }
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, AnimationSpec layerBlock) {
        // When the parent requested lookahead positioning, the delegate's position overrides the
        // position passed in.
        if (useLookaheadPositioning) {
            LookaheadDelegate delegate = getLookaheadDelegate();
            placeSelf(delegate.position, zIndex, layerBlock);
        } else {
            placeSelf(position, zIndex, layerBlock);
        }
        if (!isPlaced) {
            onPlaced();
            LookaheadModifierNode node = modifierNode;
            if (node != null) {
                // Lookahead positioning is used only when both passes measured the same sizes.
                boolean useLookahead;
                // Example: no remeasure, this layer is 100×50 in both passes, and the child is
                // 80×40 in both, so the child is placed at its lookahead position. Any size
                // mismatch places it normally.
                if (!node.remeasure) {
                    long size = measuredSize;
                    Placeable delegate = lookaheadDelegate;
                    IntSize lookaheadSize;
                    if (delegate != null) {
                        lookaheadSize = new IntSize(IntSizes.pack(delegate.width, delegate.height));
                    } else {
                        lookaheadSize = null;
                    }
                    if (IntSize.sizeEquals(lookaheadSize, size)) {
                        long wrappedSize = wrapped.measuredSize;
                        LookaheadDelegate wrappedLookahead = wrapped.getLookaheadDelegate();
                        IntSize wrappedLookaheadSize = null;
                        if (wrappedLookahead != null) {
                            wrappedLookaheadSize = new IntSize(IntSizes.pack(wrappedLookahead.width, wrappedLookahead.height));
                        }
                        useLookahead = IntSize.sizeEquals(wrappedLookaheadSize, wrappedSize);
                    } else {
                        useLookahead = false;
                    }
                } else {
                    useLookahead = false;
                }
                wrapped.useLookaheadPositioning = useLookahead;
            }
            getMeasureResult().placeChildren();
            // Cleared right after the children are placed, so the setting only applies to this
            // placement.
            wrapped.useLookaheadPositioning = false;
        }
    }

    @Override
    public final LookaheadDelegate getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadDelegate delegate = lookaheadDelegate;
        if (delegate != null) {
            // With a delegate present, alignment lines come from the lookahead pass's map, and a
            // missing line yields Integer.MIN_VALUE.
            Integer measurementResult = (Integer) delegate.alignmentLines.get(alignmentLine);
            if (measurementResult != null) {
                return measurementResult;
            }
            return Integer.MIN_VALUE;
        }
        return FlowSupportB.alignmentOf(this, alignmentLine);
    }

    @Override
    public final Filter getModifierInfo() {
        return modifier.getFilter();
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LookaheadModifierNode node = modifierNode;
        if (node != null) {
            return node.modifier.lookaheadMaxIntrinsicHeight(node, wrapped, width);
        }
        return modifier.maxIntrinsicHeight(this, wrapped, width);
    }
}
