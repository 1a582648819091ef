// Stand-in for the Firebase sign-in service (firebase-auth is not served here): users live in
// memory in this process, no server is asked. Only the members the app calls.
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    static final String TAG = "FirebaseAuth";
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    /** Phone numbers and Google id tokens keep their uid while the process lives. */
    private final Map<String, String> uids = new HashMap<>();
    /** Codes sent by phone verification, by verification id. */
    final Map<String, PhoneAuthCredential> sentCodes = new HashMap<>();

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(new AuthResult(setUser(new FirebaseUser(newUid(), true, null, null, null))));
    }

    /** Signs in with a phone credential (its code must be the one sent) or a Google id token. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential sent = checkCode((PhoneAuthCredential) credential);
            if (sent == null) return invalidCode();
            user = new FirebaseUser(uidFor("phone:" + sent.phoneNumber), false, sent.phoneNumber, null, null);
        } else if (credential instanceof GoogleAuthCredential && ((GoogleAuthCredential) credential).idToken != null
                && !((GoogleAuthCredential) credential).idToken.isEmpty()) {
            user = new FirebaseUser(uidFor("google:" + ((GoogleAuthCredential) credential).idToken), false, null, null, null);
        } else {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "Credencial no válida."));
        }
        return Tasks.forResult(new AuthResult(setUser(user)));
    }

    /** Adds a verified phone number to the user, who keeps its uid. */
    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "Credencial no válida."));
        }
        PhoneAuthCredential sent = checkCode((PhoneAuthCredential) credential);
        if (sent == null) return invalidCode();
        synchronized (this) {
            uids.put("phone:" + sent.phoneNumber, user.getUid());
        }
        return Tasks.forResult(new AuthResult(setUser(new FirebaseUser(user.getUid(), false, sent.phoneNumber,
                user.getEmail(), user.getDisplayName()))));
    }

    /** The sent credential when the given one carries its code (used once), else null. */
    private synchronized PhoneAuthCredential checkCode(PhoneAuthCredential given) {
        PhoneAuthCredential sent = sentCodes.get(given.verificationId);
        if (sent == null || !sent.smsCode.equals(given.smsCode)) return null;
        sentCodes.remove(given.verificationId);
        return sent;
    }

    private static Task<AuthResult> invalidCode() {
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE",
                "El código de verificación no es válido."));
    }

    public void signOut() {
        setUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private FirebaseUser setUser(FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
        }
        Log.i(TAG, user == null ? "signed out" : "signed in " + user.getUid());
        for (AuthStateListener listener : listeners) listener.onAuthStateChanged(this);
        return user;
    }

    private synchronized String uidFor(String key) {
        String uid = uids.get(key);
        if (uid == null) {
            uid = newUid();
            uids.put(key, uid);
        }
        return uid;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }
}
