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
            PhoneAuthCredential given = (PhoneAuthCredential) credential;
            PhoneAuthCredential sent;
            synchronized (this) {
                sent = sentCodes.get(given.verificationId);
            }
            if (sent == null || !sent.smsCode.equals(given.smsCode)) {
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE",
                        "El código de verificación no es válido."));
            }
            synchronized (this) {
                sentCodes.remove(given.verificationId);
            }
            user = new FirebaseUser(uidFor("phone:" + sent.phoneNumber), false, sent.phoneNumber, null, null);
        } else if (credential instanceof GoogleAuthCredential && ((GoogleAuthCredential) credential).idToken != null
                && !((GoogleAuthCredential) credential).idToken.isEmpty()) {
            user = new FirebaseUser(uidFor("google:" + ((GoogleAuthCredential) credential).idToken), false, null, null, null);
        } else {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "Credencial no válida."));
        }
        return Tasks.forResult(new AuthResult(setUser(user)));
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
