/*
 * Holds an int version and two short fields as a parcelable value. Equality and hashing both use
 * all three fields, so equal instances hash alike. CREATOR, a ParcelCreator built with 1, is the
 * Parcelable reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionInfo extends SafeParcelBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreator(1);
    public final int version;
    public final short major;
    public final short minor;

    public VersionInfo(int version, short major, short minor) {
        this.version = version;
        this.major = major;
        this.minor = minor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        VersionInfo versionInfo = (VersionInfo) obj;
        return this.version == versionInfo.version && this.major == versionInfo.major && this.minor == versionInfo.minor;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Short.valueOf(this.major), Short.valueOf(this.minor)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes an opening header, then fields 1 to 3, each behind its own header. The shorts go
        // through writeInt, so every field takes four bytes, matching the 4 in each header call.
        // finishHeader receives the start position returned by beginHeader.
        int start = MathUtils.beginHeader(20293, parcel);
        MathUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        MathUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.major);
        MathUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        MathUtils.finishHeader(start, parcel);
    }
}
