/*
 * Parcelable record of a display name, an email, two flags and a photo URI, written field by field
 * under numbered ids inside one object header.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLink extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableLink> CREATOR = new ParcelCreator(18);

    public String displayName;

    public String emailAddress;

    public boolean verified;

    public boolean enabled;

    public Uri photoUri;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = MathUtils.beginObjectHeader(20293, parcel);
        MathUtils.writeString(parcel, 2, this.displayName, false);
        MathUtils.writeString(parcel, 3, this.emailAddress, false);
        boolean z = this.verified;
        // Each boolean is written as a 4-byte int under its id: 1 for true, 0 for false.
        MathUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.enabled;
        MathUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(z2 ? 1 : 0);
        MathUtils.writeParcelable(parcel, 6, this.photoUri, i, false);
        MathUtils.finishObjectHeader(header, parcel);
    }
}
