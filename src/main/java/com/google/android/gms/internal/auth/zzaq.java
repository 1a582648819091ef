/*
 * Defines a Parcelable value that holds a version int and a string. It is written as a
 * header-framed object with field 1 as the int and field 2 as the string, and zzar reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Checks;
import unnamed.ParcelableBase;
import unnamed.MathUtils;

public final class zzaq extends ParcelableBase {
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    final int zza;
    public final String zzb;

    public zzaq(int version, String value) {
        this.zza = 1;
        Checks.checkNotNull(value);
        this.zzb = value;
    }

    public zzaq(String value) {
        this(1, value);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = MathUtils.beginObjectHeader(20293, dest);
        MathUtils.writeHeader(dest, 1, 4);
        dest.writeInt(this.zza);
        MathUtils.writeString(dest, 2, this.zzb, false);
        MathUtils.finishObjectHeader(start, dest);
    }
}
