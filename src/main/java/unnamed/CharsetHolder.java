/*
 * Resolves shared charsets once, when the class loads: the platform default and a charset named
 * SJIS. The lookups inside the static block run only during that one-time initialization, and
 * callers read the results from the public static fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetHolder {
    public static final Charset defaultCharset = Charset.defaultCharset();
    /**
     * Stays null when the runtime has no charset by that name, so any reader must check for null
     * before using it.
     */
    public static final Charset sjisCharset;

    static {
        Charset sjis = null;
        Charset fallbackCharset = null;
        try {
            sjis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
        }
        sjisCharset = sjis;
        try {
            Charset.forName("");
        } catch (UnsupportedCharsetException e) {
        }
        try {
            fallbackCharset = Charset.forName("");
        } catch (UnsupportedCharsetException e) {
        }
        Charset usedCharset = sjisCharset;
        if ((usedCharset == null || !usedCharset.equals(defaultCharset)) && fallbackCharset != null) {
            fallbackCharset.equals(defaultCharset);
        }
    }
}
