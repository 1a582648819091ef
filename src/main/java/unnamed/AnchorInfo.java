/*
 * Immutable value holding a text direction, a character offset and a selectable id, with equality,
 * hashing and a readable string built from all three fields. Two instances are equal exactly when
 * all three fields match, so they can serve as map keys or be compared for change.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is compared with != on the enum constant, which is identity. The offset and id
        // are compared as primitives.
        if (this.direction != anchorInfo.direction || this.offset != anchorInfo.offset || this.selectableId != anchorInfo.selectableId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order direction, offset, id: (direction * 31
        // + offset) * 31 + hash(id). It uses the same fields that equals checks.
        return Long.hashCode(this.selectableId) + (this.direction.hashCode() * 31 + Integer.hashCode(this.offset)) * 31;
    }

    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
