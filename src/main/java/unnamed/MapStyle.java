/*
 * Holds a map style JSON string that can be loaded from a raw resource and written to a Parcel.
 * loadFromRawResource copies the resource in 1024-byte chunks, decodes the bytes as UTF-8 and
 * wraps the text. The constructor rejects null, and writeToParcel stores json as field 2 of a
 * single parcel object.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.ruptivo.ritu.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MapStyle extends ParcelableBase {
    public static final Parcelable.Creator<MapStyle> CREATOR = new ParcelCreators(9);
    public final String json;

    public MapStyle(String str) {
        Checks.checkNotNull(str, "json must not be null");
        this.json = str;
    }

    public static MapStyle loadFromRawResource(Context context) {
        InputStream inputStreamOpenRawResource = context.getResources().openRawResource(R.raw.ritu_map_style);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[1024];
            try {
                // Copies until read returns -1. For example, a 2500-byte resource is read as 1024,
                // 1024 and 452 bytes, then -1.
                for (int i = inputStreamOpenRawResource.read(bArr, 0, 1024); i != -1; i = inputStreamOpenRawResource.read(bArr, 0, 1024)) {
                    byteArrayOutputStream.write(bArr, 0, i);
                }
                BooleanUtil.closeQuietly(inputStreamOpenRawResource);
                BooleanUtil.closeQuietly(byteArrayOutputStream);
                // Both streams are closed before the bytes are taken. Closing a
                // ByteArrayOutputStream leaves its buffer readable, so toByteArray still returns
                // all the copied data.
                return new MapStyle(new String(byteArrayOutputStream.toByteArray(), "UTF-8"));
            } catch (Throwable th) {
                BooleanUtil.closeQuietly(inputStreamOpenRawResource);
                BooleanUtil.closeQuietly(byteArrayOutputStream);
                throw th;
            }
        } catch (IOException e) {
            // A failed read surfaces as Resources.NotFoundException carrying the IOException's
            // text.
            throw new Resources.NotFoundException("Failed to read resource 2131689473: " + e.toString());
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObject is handed to finishObject after the json field has
        // been written.
        int iG0 = MathUtils.beginObject(20293, parcel);
        MathUtils.writeString(parcel, 2, this.json, false);
        MathUtils.finishObject(iG0, parcel);
    }
}
