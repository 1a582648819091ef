// Stand-in for the Firebase sign-in service's user (firebase-auth is not served here).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private final String phoneNumber;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, boolean anonymous, String phoneNumber, String email, String displayName) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() { return uid; }
    public boolean isAnonymous() { return anonymous; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }

    /** The stand-in's token is the uid itself (the backend replacement reads it as the user). */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(uid));
    }
}
