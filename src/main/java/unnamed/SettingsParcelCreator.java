/*
 * Rebuilds a SettingsParcel from a header-delimited field format. Each field starts with an int
 * whose low 16 bits give its id, and fields may come in any order. Fields that are absent keep the
 * defaults set before the loop, unknown ids are skipped, and if an id repeats the later value
 * wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Creates a typed array of the requested length, filled with nulls.
        return new SettingsParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the header and returns the end position of this object's data, which bounds the
        // loop below.
        int end = SharedUtils.validateHeader(parcel);
        String extraText = null;
        NestedSettings nested = null;
        String DomainSuffix = null;
        int kty = 0;
        boolean use3 = false;
        int authentication = 0;
        boolean specirules = false;
        int keyLinkId = 0;
        int secondKeyLinkId = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits; for example, a field word whose low
            // half is 6 is read as DomainSuffix.
            switch ((char) readInt) {
                case 1:
                    kty = SharedUtils.readInt(readInt, parcel);
                    break;
                case 2:
                    authentication = SharedUtils.readInt(readInt, parcel);
                    break;
                case 3:
                    use3 = SharedUtils.readBoolean(readInt, parcel);
                    break;
                case 4:
                    keyLinkId = SharedUtils.readInt(readInt, parcel);
                    break;
                case 5:
                    specirules = SharedUtils.readBoolean(readInt, parcel);
                    break;
                case 6:
                    DomainSuffix = SharedUtils.createString(readInt, parcel);
                    break;
                case 7:
                    secondKeyLinkId = SharedUtils.readInt(readInt, parcel);
                    break;
                case 8:
                    extraText = SharedUtils.createString(readInt, parcel);
                    break;
                case 9:
                    nested = (NestedSettings) SharedUtils.createParcelable(parcel, readInt, NestedSettings.CREATOR);
                    break;
                default:
                    SharedUtils.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Checks that parsing stopped exactly at the recorded end after the last field.
        SharedUtils.ensureAtEnd(end, parcel);
        return new SettingsParcel(kty, authentication, use3, keyLinkId, specirules, DomainSuffix, secondKeyLinkId, extraText, nested);
    }
}
