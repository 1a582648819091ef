/*
 * Carries a credential's id, name and display name, built from JSON objects or arrays and written
 * to a Parcel as three string fields. fromJsonArray builds one instance per array element and
 * collects them into a list. writeToParcel writes the values under field ids 1 to 3 inside one
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzal;
import com.google.android.gms.internal.firebase_auth_api.zzao;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<CredentialInfo> CREATOR = new IndexedCreator(1);

    public final String credentialId;

    public final String name;

    public final String displayName;

    public CredentialInfo(String credentialId, String name, String displayName) {
        this.credentialId = credentialId;
        this.name = name;
        this.displayName = displayName;
    }

    public static zzal fromJsonArray(JSONArray jsonArray) throws JSONException {
        // A null or empty array yields an empty list rather than an error.
        if (jsonArray == null || jsonArray.length() == 0) {
            return zzal.zza(new ArrayList());
        }
        zzao builder = zzal.zzg();
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject and getString throw JSONException when an element is not an object or
            // a key is missing, which aborts the whole array.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            builder.zza(new CredentialInfo(jsonObject.getString("credentialId"), jsonObject.getString("name"), jsonObject.getString("displayName")));
        }
        return builder.zza();
    }

    public static final CredentialInfo fromJson(JSONObject jsonObject) throws JSONException {
        return new CredentialInfo(jsonObject.getString("credentialId"), jsonObject.getString("name"), jsonObject.getString("displayName"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = MathUtils.beginObjectHeader(20293, parcel);
        // Ids 1, 2 and 3 carry credentialId, name and displayName, each written with the false
        // flag.
        MathUtils.writeString(parcel, 1, this.credentialId, false);
        MathUtils.writeString(parcel, 2, this.name, false);
        MathUtils.writeString(parcel, 3, this.displayName, false);
        MathUtils.finishObjectHeader(headerStart, parcel);
    }
}
