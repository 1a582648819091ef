/*
 * Creates zzaq objects from a Parcel and builds zzaq arrays. It reads the object header to find
 * where the object ends, then reads fields until that position. Field 1 is read as the int, field
 * 2 as the string, and any other field id is skipped.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BooleanUtil;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = BooleanUtil.readHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header, and those bits are
            // compared against field ids 1 and 2.
            switch ((char) readHeader) {
                case 1:
                    i = BooleanUtil.readIntField(readHeader, parcel);
                    break;
                case 2:
                    str = BooleanUtil.readString(readHeader, parcel);
                    break;
                default:
                    BooleanUtil.skipUnknownField(readHeader, parcel);
                    break;
            }
        }
        BooleanUtil.checkEnd(validateObjectHeader, parcel);
        return new zzaq(i, str);
    }
}
