/*
 * Phone sign-in credential holding either a session id with an SMS code or a temporary proof with
 * a phone number. clone and copyCredential make a new copy through the same checking constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneCredential extends CredentialBase implements Cloneable {
    public static final Parcelable.Creator<PhoneCredential> CREATOR = new ParcelCreator(5);

    public final String phoneNumber;

    public final String proofToken;

    public final String sessionInfo;

    public final String smsCode;

    public boolean flag;

    public PhoneCredential(String str, String str2, String str3, String str4, boolean z) {
        // Requires sessionInfo and smsCode both non-empty, or else proofToken and phoneNumber both
        // non-empty; for example, an empty smsCode passes only if the proof and number are set.
        // The arguments come in the order sessionInfo, smsCode, proofToken, phoneNumber, then the
        // flag.
        Checks.require("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.", (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) ? !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4) : true);
        this.sessionInfo = str;
        this.smsCode = str2;
        this.proofToken = str3;
        this.flag = z;
        this.phoneNumber = str4;
    }

    @Override
    public final Object clone() {
        return new PhoneCredential(this.sessionInfo, this.smsCode, this.proofToken, this.phoneNumber, this.flag);
    }

    @Override
    public final String getProviderId() {
        return "phone";
    }

    @Override
    public final CredentialBase copyCredential() {
        return (PhoneCredential) clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written under ids 1, 2, 4, 5 and 6, with the flag as a 4-byte int.
        int header = MathUtils.beginObjectHeader(20293, parcel);
        MathUtils.writeString(parcel, 1, this.sessionInfo, false);
        MathUtils.writeString(parcel, 2, this.smsCode, false);
        MathUtils.writeString(parcel, 4, this.proofToken, false);
        boolean z = this.flag;
        MathUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(z ? 1 : 0);
        MathUtils.writeString(parcel, 6, this.phoneNumber, false);
        MathUtils.finishObjectHeader(header, parcel);
    }
}
