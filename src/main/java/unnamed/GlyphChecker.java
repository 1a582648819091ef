/*
 * Checks whether a TextPaint at text size 10 has a glyph for a range of characters. It copies the
 * range into a reusable StringBuilder that each thread keeps for itself.
 */
package unnamed;

import android.os.Build;
import android.text.TextPaint;

public final class GlyphChecker {
    public static final ThreadLocal builderCache = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public GlyphChecker() {
        paint.setTextSize(10.0F);
    }

    public final boolean hasGlyph(CharSequence sequence, int start, int end) {
        ThreadLocal cache = GlyphChecker.builderCache;
        // Each thread creates its builder on first use. Resetting the length to 0 lets later calls
        // reuse the builder without sharing it between threads.
        if (cache.get() == null) {
            cache.set(new StringBuilder());
        }
        StringBuilder builder = (StringBuilder) cache.get();
        builder.setLength(0);
        // Copies chars from start up to, but not including, end. When start is not below end, the
        // text is empty.
        for (; start < end; start++) {
            builder.append(sequence.charAt(start));
        }
        String text = builder.toString();
        int apiLevel = Build.VERSION.SDK_INT;
        return this.paint.hasGlyph(text);
    }
}
