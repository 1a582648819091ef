/*
 * A parcelable that holds a request code and two nested parcelables, written as a header-framed
 * object with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ParcelCreator(29);
    public final int requestCode;
    public final PrimaryParcel first;
    public final SecondaryParcel second;

    public ResultParcelable(int requestCode, PrimaryParcel runsRemote, SecondaryParcel remoteConfigs) {
        this.requestCode = requestCode;
        this.first = runsRemote;
        this.second = remoteConfigs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 declares a 4-byte value before the int itself is written.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(requestCode);
        // Fields 2 and 3 carry the nested parcelables; renumbering any field changes the written
        // layout.
        ParcelWriter.writeParcelable(parcel, 2, first, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, second, flags, false);
        // Closing the header must follow the last field written.
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
