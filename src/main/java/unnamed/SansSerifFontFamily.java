/*
 * FontFamily subtype that only overrides toString with a fixed label.
 */
package unnamed;

public final class SansSerifFontFamily extends FontFamily {
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
