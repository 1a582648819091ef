/*
 * A parcelable value made of an account reference, a label and an int code. equals compares all
 * three fields, while hashCode uses only account and label; this still agrees with equals, because
 * equal objects share both of those fields. Instances are written as three numbered fields and are
 * read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableCredential extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableCredential> CREATOR = new TaggedCreator(19);
    public final AccountRef account;
    public final String label;
    public final int code;

    public ParcelableCredential(AccountRef account, String label, int code) {
        // account goes through CommonUtils.checkNotNull before it is stored; label and code are
        // stored as given.
        CommonUtils.checkNotNull(account);
        this.account = account;
        this.label = label;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParcelableCredential)) {
            return false;
        }
        ParcelableCredential credential = (ParcelableCredential) other;
        return Equality.equal(account, credential.account) && Equality.equal(label, credential.label)
                && code == credential.code;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{account, label});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields 1 to 3 are written between beginObjectHeader and finishObjectHeader, which takes
        // the position that beginObjectHeader returned.
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, account, flags, false);
        ParcelWriter.writeString(dest, 2, label, false);
        // The int has no writer helper here, so its field header is written by hand with field
        // number 3 and a size of 4, matching the four bytes of an int, and then the value follows.
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(code);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
