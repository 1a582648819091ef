/*
 * Runs one of four tasks chosen by kind, using five stored objects whose types depend on kind.
 * Kind 0 registers a launcher on a layout holder, kind 1 fills a text selection state, kind 2
 * attaches a view host to its window, and any other kind draws a text cursor after the content.
 * Kinds 0 and 2 return a ComposeResult wrapping the holder or host; the others return Unit.
 */
package unnamed;

public final class ComposeTask extends AbstractLambda implements ClickHandler2 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object state;
    public final Object text;
    public final Object binding;

    /**
     * The third argument is stored as text and the fourth as state, so callers must pass them in
     * that order even though the fields are declared the other way round.
     */
    public ComposeTask(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        super(1);
        this.kind = i;
        this.owner = first;
        this.callback = second;
        this.text = third;
        this.state = fourth;
        this.binding = fifth;
    }
    /**
     * Fixes kind 2; the string becomes text and the view state becomes state.
     */
    public ComposeTask(ViewHost viewHost, ClickHandler clickHandler, ViewState viewState, String str, LayoutDirectionValue layoutDirection) {
        super(1);
        this.kind = 2;
        this.owner = viewHost;
        this.callback = clickHandler;
        this.state = viewState;
        this.text = str;
        this.binding = layoutDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.binding;
        final Object obj4 = this.state;
        final Object obj5 = this.text;
        final Object obj6 = this.callback;
        final Object obj7 = this.owner;
        switch (this.kind) {
            case 0:
                LayoutHolder layoutHolder = (LayoutHolder) obj7;
                Resolver resolver = (Resolver) obj6;


                final String str = (String) obj5;
                // The launcher the resolver returns is kept on the holder, and changes go through
                // a ValueUpdater wrapping the value holder stored in binding.
                layoutHolder.launcher = resolver.register(str, (StateKey) obj4, new ValueUpdater((MutableValueHolder) obj3, 3));
                return new ComposeResult(layoutHolder, 0);


            case 1:
                TextSelectionState measureScope = (TextSelectionState) obj;
                PackedSize packedSize = (PackedSize) obj7;
                ComposeOwner owner = ((InoutputCollector) obj6).owner;
                TextLayoutInfo textLayout = (TextLayoutInfo) obj5;
                final DensityScope density = (DensityScope) obj4;
                final ClickHandler2 clickHandler2 = (ClickHandler2) obj3;
                measureScope.value = packedSize;
                measureScope.layout = textLayout;
                measureScope.density = density;
                measureScope.onValueChange = clickHandler2;
                // Clipboard, toolbar and view configuration are looked up only when the collector
                // has an owner; with no owner, all three are set to null.
                measureScope.clipboardManager = owner != null ? owner.getClipboardManager() : null;
                measureScope.textToolbar = owner != null ? owner.getTextToolbar() : null;
                measureScope.viewConfiguration = owner != null ? owner.getViewConfiguration() : null;
                return unit;


            case 2:
                ViewHost viewHost = (ViewHost) obj7;
                // The view is added to the window manager, with the host's own layout params,
                // before updateParameters runs.
                viewHost.windowManager.addView(viewHost, viewHost.layoutParams);
                viewHost.updateParameters((ClickHandler) obj6, (ViewState) obj4, (String) obj5, (LayoutDirectionValue) obj3);
                return new ComposeResult(viewHost, 3);


            default:
                ContentCanvasScope contentDrawScope = (ContentCanvasScope) obj;
                // The content is drawn first so the cursor paints on top; at alpha 0 the method
                // stops right after the content.
                contentDrawScope.drawContent();
                float alpha = ((AlphaHolder) obj7).alpha.getFloatValue();
                if (alpha == 0.0f) {
                    return unit;
                }
                IndexMapper indexMapper = (IndexMapper) obj6;
                long packedValue = ((PackedSize) obj5).b;
                int i = TextRanges.NONE;
                // The upper 32 bits of the packed value go through the index mapper to pick the
                // cursor index; with no layout result yet, a zero rectangle is used.
                int iMapToTarget = indexMapper.mapToTarget((int) (packedValue >> 32));
                TextStateHolder textStateHolder = (TextStateHolder) obj4;
                TextLayoutSnapshot layoutResult = textStateHolder.getLayoutResult();
                RectData cursorRect = layoutResult != null ? layoutResult.paragraphs.getCursorRect(iMapToTarget) : new RectData(0.0f, 0.0f, 0.0f, 0.0f);
                float cursorWidth = contentDrawScope.toPx(CursorMetrics.width);
                // Keep the whole cursor stroke inside the drawing bounds
                float f = cursorRect.left + (cursorWidth / 2.0f);
                float maxX = SizeUtils.width(contentDrawScope.getSize()) - (cursorWidth / 2.0f);
                if (f > maxX) {
                    f = maxX;
                }
                // With cursor width 2 on a canvas 100 wide, a left edge of 99.5 gives 100.5, which
                // is clamped to 99; a left edge of 0 gives 1, which already equals the lower
                // bound.
                contentDrawScope.drawLine((FlowSupportB) obj3, ComposeHelpers.offset(f < cursorWidth / 2.0f ? cursorWidth / 2.0f : f, cursorRect.top), ComposeHelpers.offset(f < cursorWidth / 2.0f ? cursorWidth / 2.0f : f, cursorRect.bottom), cursorWidth, alpha);
                return unit;
        }
    }
}
