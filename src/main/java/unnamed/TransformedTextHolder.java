/*
 * Pair of final fields, display text and its offset mapper, compared, hashed and printed by both.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filtered text, and a map that converts offsets between original and filtered text.
 */
public final class TransformedTextHolder {

    public final AnnotatedString text;
    public final IndexMapper offsetMapping;

    public TransformedTextHolder(AnnotatedString text, IndexMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransformedTextHolder)) return false;
        TransformedTextHolder that = (TransformedTextHolder) other;
        // Compares text through Intrinsics.areEqual and the mapper through its own equals,
        // matching the two-field hash below.
        return Intrinsics.areEqual(text, that.text) &&
            offsetMapping.equals(that.offsetMapping);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: text hash times 31 plus mapper hash.
        int result = text.hashCode();
        result = 31 * result + offsetMapping.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints the label TransformedText, not the class name.
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ')';
    }
}
