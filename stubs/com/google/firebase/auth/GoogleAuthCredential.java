// Stand-in for the Firebase sign-in service's Google credential: it holds the Google id token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;

    GoogleAuthCredential(String idToken) { this.idToken = idToken; }

    @Override
    public String getProvider() { return "google.com"; }
}
