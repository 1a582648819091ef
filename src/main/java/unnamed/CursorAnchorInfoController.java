/*
 * Builds a CursorAnchorInfo from the stored text layout, editor value, index mapper and bounds,
 * and sends it to the input method manager for the owner's view. Callers fill the public fields
 * first, and updateCursorAnchorInfo sends nothing until the manager is active for the view and all
 * five of those inputs are set. The builder, matrix and float array are allocated once and reused
 * on every update. The include flags choose which sections are added: insertion marker, composing
 * character bounds, editor bounds and visible line bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoController {

    /**
     * Layout of the displayed text; this field and the next four must all be non-null before an
     * update sends anything.
     */
    public TextLayoutInfo textLayout;

    public IndexMapper textLayoutHelper;

    public EditorValue textFieldValue;

    /**
     * Visible region used for the visible and invisible flags and the line bounds; cursorBounds
     * supplies the translation origin and the editor bounds.
     */
    public RectData visibleBounds;

    public RectData cursorBounds;

    public boolean includeInsertionMarker;

    public boolean includeCharacterBounds;

    public boolean includeEditorBounds;

    public boolean includeClipBounds;

    /**
     * Cleared only after info has been sent to the input method manager.
     */
    public boolean needsUpdate;

    public boolean hasSelection;
    public final InputOwner owner;
    public final InputMethodManagerWrapper container;
    public final Matrix transformMatrix;
    public final Object lock;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;

    public CursorAnchorInfoController(InputOwner inputOwner, InputMethodManagerWrapper inputMethodManager) {
        this.owner = inputOwner;
        this.container = inputMethodManager;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.identity();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        InputMethodManagerWrapper container = this.container;
        InputMethodManager inputMethodManager = container.getInputMethodManager();
        View view = (View)container.view;
        // When the manager does not report the view as active or any input is null, nothing is
        // sent and needsUpdate keeps its value.
        if(inputMethodManager.isActive(view) && this.textFieldValue != null && this.textLayoutHelper != null && this.textLayout != null && this.visibleBounds != null && this.cursorBounds != null) {
            float[] values = this.matrixValues;
            // The reused array is reset, then mapped to screen by the root coordinates only when
            // they are attached, then translated by the negative cursor bounds origin; for
            // example, cursor bounds at (40, 100) add a translation of (-40, -100).
            MatrixUtils.reset(values);
            LayoutCoordinates coordinates = this.owner.rootHolder.getCoordinatesRoot();
            if(coordinates != null) {
                if(!coordinates.isAttached()) {
                    coordinates = null;
                }
                if(coordinates != null) {
                    coordinates.transformToScreen(values);
                }
            }
            float left = -this.cursorBounds.left;
            MatrixUtils.translate(values, left, -this.cursorBounds.top);
            Matrix matrix = this.transformMatrix;
            UiHelpers.setFrom(matrix, values);
            EditorValue value = this.textFieldValue;
            long selection = value.selection;
            IndexMapper mapper = this.textLayoutHelper;
            TextLayoutInfo layout = this.textLayout;
            RectData visible = this.visibleBounds;
            RectData cursor = this.cursorBounds;
            boolean insertionMarker = this.includeInsertionMarker;
            boolean characterBounds = this.includeCharacterBounds;
            boolean editorBounds = this.includeEditorBounds;
            boolean clipBounds = this.includeClipBounds;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            // Resetting the shared builder keeps values from the previous update out of this one.
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = value.composition;
            int selectionStart = TextRange.start(selection);
            builder.setSelectionRange(selectionStart, TextRange.end(selection));
            TextDirection rtl = TextDirection.Rtl;
            // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
            if(insertionMarker && selectionStart >= 0) {
                // The selection start is mapped into transformed text before its cursor rectangle
                // and bidi direction are looked up.
                int offset = mapper.originalToTransformed(selectionStart);
                RectData cursorRect = layout.getCursorRect(offset);
                // x is clamped between 0 and the upper 32 bits of layout.size.
                float x = TileMath.coerceIn(cursorRect.left, 0.0f, (int)(layout.size >> 32));
                boolean topVisible = BoundsUtils.contains(visible, x, cursorRect.top);
                boolean bottomVisible = BoundsUtils.contains(visible, x, cursorRect.bottom);
                boolean isRtl = layout.getBidiRunDirection(offset) == rtl;
                // Example: top inside the visible region and bottom outside gives 1 | 2 = 3; both
                // outside gives 2; both inside gives 1, and right-to-left adds 4.
                int flags = !topVisible && !bottomVisible ? 0 : 1;
                if(!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if(isRtl) {
                    flags |= 4;
                }
                float bottom = cursorRect.bottom;
                // The bottom edge is passed as both the baseline argument and the bottom argument.
                builder.setInsertionMarkerLocation(x, cursorRect.top, bottom, bottom, flags);
            }
            if(characterBounds) {
                // A null composition leaves both ends at -1, so the range check below skips the
                // character bounds.
                int compositionEnd = -1;
                int compositionStart;
                if(composition != null) {
                    compositionStart = TextRange.start(composition.packedValue);
                }
                else {
                    compositionStart = -1;
                }
                if(composition != null) {
                    compositionEnd = TextRange.end(composition.packedValue);
                }
                if(compositionStart >= 0 && compositionStart < compositionEnd) {
                    builder.setComposingText(compositionStart, value.annotatedString.text.subSequence(compositionStart, compositionEnd));
                    int transformedStart = mapper.originalToTransformed(compositionStart);
                    int transformedEnd = mapper.originalToTransformed(compositionEnd);
                    // The array holds four floats per transformed character; a transformed range
                    // from 3 to 5 gives 8 floats, and the character mapped to 4 reads indices 4 to
                    // 7.
                    float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                    layout.multiParagraph.fillBoundingBoxes(TextRangeMapping.pack(transformedStart, transformedEnd), bounds);
                    while(compositionStart < compositionEnd) {
                        int transformed = mapper.originalToTransformed(compositionStart);
                        int index = (transformed - transformedStart) * 4;
                        float charLeft = bounds[index];
                        float charTop = bounds[index + 1];
                        float charRight = bounds[index + 2];
                        float charBottom = bounds[index + 3];
                        // Flag 1 is set when the character box overlaps the visible region at all,
                        // and flag 2 when its top-left or bottom-right corner lies outside it.
                        int flags = !(visible.right <= charLeft) && !(charRight <= visible.left) && !(visible.bottom <= charTop) && !(charBottom <= visible.top) ? 1 : 0;
                        if(!BoundsUtils.contains(visible, charLeft, charTop) || !BoundsUtils.contains(visible, charRight, charBottom)) {
                            flags |= 2;
                        }
                        if(layout.getBidiRunDirection(transformed) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(compositionStart, charLeft, charTop, charRight, charBottom, flags);
                        ++compositionStart;
                    }
                }
            }
            // Editor bounds need API 33 and visible line bounds need API 34, and each is also
            // gated by its include flag.
            if(Build.VERSION.SDK_INT >= 33 && editorBounds) {
                EditorBoundsApi33.setEditorBounds(builder, cursor);
            }
            if(Build.VERSION.SDK_INT >= 34 && clipBounds) {
                VisibleLineBoundsApi34.addVisibleLineBounds(builder, layout, visible);
            }
            CursorAnchorInfo info = builder.build();
            container.getInputMethodManager().updateCursorAnchorInfo(view, info);
            this.needsUpdate = false;
        }
    }
}
