package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {
    public static TokenValidator instance = null;
    /**
     * Matches "A" followed by exactly 38 word characters or hyphens, 39 characters in all, against
     * the whole string.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock clock;

    public TokenValidator(EmptyKey emptyKey) {
        clock = emptyKey;
    }

    // A token counts as expired when it is missing or runs out within the next hour
    public final boolean isExpired(TokenEntry entry) {
        // Everything is in seconds. For example, issued at 1000 with expiry 3600 gives 4600, below
        // 1500 + 3600 = 5100, so the token is expired.
        return TextUtils.isEmpty(entry.token) || entry.issuedAtSeconds + entry.expiresInSeconds < (clock.nowMillis() / 1000) + 3600;
    }
}
