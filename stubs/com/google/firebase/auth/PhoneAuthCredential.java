// Stand-in for the Firebase sign-in service's phone credential (verification id + SMS code).
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    final String smsCode;
    final String phoneNumber;

    PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
    }

    public String getSmsCode() { return smsCode; }

    @Override
    public String getProvider() { return "phone"; }
}
