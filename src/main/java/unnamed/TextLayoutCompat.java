/*
 * Static wrappers over BoringLayout for single-line text. They build a layout, measure its metrics
 * and read its fallback line spacing flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class TextLayoutCompat {
    @InternalApi
    public static final BoringLayout boringLayout(CharSequence charSequence, TextPaint textPaint, int width,
            Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics,
            boolean includePadding, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The argument order differs from the BoringLayout constructor, where ellipsize and
        // ellipsizedWidth come before fallbackLineSpacing, so they are reordered here.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMultiplier,
                spacingAddition, metrics, includePadding, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    @InternalApi
    public static final BoringLayout.Metrics boringMetrics(CharSequence charSequence, TextPaint textPaint,
            TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true asks for fallback line spacing in the metrics, and passing null lets
        // BoringLayout allocate a new Metrics. The result is null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    @InternalApi
    public static final boolean isFallbackLineSpacingEnabled(BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }
}
