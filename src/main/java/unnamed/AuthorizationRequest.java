/*
 * Value object with final fields that validates its options on construction, normalizes the scope
 * list, compares by value, and writes itself to an Android Parcel field by field. The constructor
 * rejects conflicting flags before assigning anything. equals, hashCode and writeToParcel all
 * cover the same seven fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class AuthorizationRequest
extends AbstractParcelable {
    public static final Parcelable.Creator<AuthorizationRequest> CREATOR = new IndexedParcelCreator(13);
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final String hostedDomain;
    public final ArrayList<String> idTokenDepositionScopes;
    public final boolean requestVerifiedPhoneNumber;

    public AuthorizationRequest(boolean idTokenRequested, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String hostedDomain, ArrayList<String> idTokenDepositionScopes, boolean requestVerifiedPhoneNumber) {
        // Rejects only the pair where both flags are true; any other combination of the two
        // passes.
        Checks.checkArgument("filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.", !(filterByAuthorizedAccounts && requestVerifiedPhoneNumber));
        this.idTokenRequested = idTokenRequested;
        // serverClientId is checked only when an ID token is requested; otherwise it may be empty
        // or null.
        if (idTokenRequested) {
            Checks.checkNotEmpty(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        // Null and empty lists both become null, and other lists are copied and sorted, so
        // equality ignores order and later edits to the caller's list; for example [b, a] and [a,
        // b] give equal requests, as do an empty list and null.
        if (idTokenDepositionScopes == null || idTokenDepositionScopes.isEmpty()) {
            idTokenDepositionScopes = null;
        } else {
            idTokenDepositionScopes = new ArrayList<String>(idTokenDepositionScopes);
            Collections.sort(idTokenDepositionScopes);
        }
        this.idTokenDepositionScopes = idTokenDepositionScopes;
        this.hostedDomain = hostedDomain;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    public final boolean equals(Object other) {
        if (other instanceof AuthorizationRequest) {
            AuthorizationRequest that = (AuthorizationRequest)other;
            if (this.idTokenRequested == that.idTokenRequested && SafeEquality.equal(this.serverClientId, that.serverClientId) && SafeEquality.equal(this.nonce, that.nonce) && this.filterByAuthorizedAccounts == that.filterByAuthorizedAccounts && SafeEquality.equal(this.hostedDomain, that.hostedDomain) && SafeEquality.equal(this.idTokenDepositionScopes, that.idTokenDepositionScopes) && this.requestVerifiedPhoneNumber == that.requestVerifiedPhoneNumber) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal requests share a hash.
        return Arrays.hashCode(new Object[]{this.idTokenRequested, this.serverClientId, this.nonce, this.filterByAuthorizedAccounts, this.hostedDomain, this.idTokenDepositionScopes, this.requestVerifiedPhoneNumber});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the position returned by beginObject to close this object's header at
        // the end.
        int headerPosition = ParcelWriter.beginObject(20293, parcel);
        // Each boolean goes out as a header for its field id with size 4, then the int 1 or 0; ids
        // run 1 to 7 in field order.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.idTokenRequested ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.serverClientId, false);
        ParcelWriter.writeString(parcel, 3, this.nonce, false);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.filterByAuthorizedAccounts ? 1 : 0);
        ParcelWriter.writeString(parcel, 5, this.hostedDomain, false);
        ParcelWriter.writeStringList(parcel, 6, this.idTokenDepositionScopes);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.requestVerifiedPhoneNumber ? 1 : 0);
        ParcelWriter.finishObject(headerPosition, parcel);
    }
}
