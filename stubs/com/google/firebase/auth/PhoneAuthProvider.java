// Stand-in for the Firebase sign-in service's phone verification: no SMS is sent; the code is
// written to the log (tag "FirebaseAuth") for the user to read, and checked on sign-in.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {}

    public static class ForceResendingToken {
        ForceResendingToken() {}
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {}
    }

    /**
     * The callbacks run on the caller's thread before this returns, and onVerificationCompleted is
     * never called. Firebase instead answers later, on the main thread, after contacting its
     * servers.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String phone = options.phoneNumber;
        if (phone == null || !phone.matches("\\+[0-9]{8,15}")) {
            options.callbacks.onVerificationFailed(new FirebaseAuthException("ERROR_INVALID_PHONE_NUMBER",
                    "El número de teléfono no es válido."));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        synchronized (options.auth) {
            options.auth.sentCodes.put(verificationId, new PhoneAuthCredential(verificationId, code, phone));
        }
        Log.i(FirebaseAuth.TAG, "Código SMS para " + phone + ": " + code);
        options.callbacks.onCodeSent(verificationId, new ForceResendingToken());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode, null);
    }
}
