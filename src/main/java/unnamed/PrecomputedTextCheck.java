/*
 * A TextCheck that matches only a PrecomputedText or a PrecomputedTextWrapper. The mode is handed
 * unchanged to TextCheck.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCheck extends TextCheck {
    public PrecomputedTextCheck(int mode) {
        super(mode);
    }

    @Override
    public final boolean matches(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText ? true : charSequence instanceof PrecomputedTextWrapper;
    }
}
