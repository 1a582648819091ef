/*
 * Parcelable holding two nullable Integers and two nullable Floats, written as numbered fields 1
 * to 4 inside a header. Reading back goes through the shared IndexedCreator with index 21.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFloatPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntFloatPairParcel> CREATOR = new IndexedCreator(21);

    public final Integer firstInt;
    public final Integer secondInt;

    public final Float firstFloat;
    public final Float secondFloat;

    public IntFloatPairParcel(Integer firstInt, Integer secondInt, Float firstFloat, Float secondFloat) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishHeader needs the position returned by beginHeader to close the header, so all
        // field writes must sit between the two calls.
        int headerPosition = MathUtils.beginHeader(20293, out);
        MathUtils.writeIntegerField(out, 1, this.firstInt);
        MathUtils.writeIntegerField(out, 2, this.secondInt);
        MathUtils.writeFloatField(out, 3, this.firstFloat);
        MathUtils.writeFloatField(out, 4, this.secondFloat);
        MathUtils.finishHeader(headerPosition, out);
    }
}
