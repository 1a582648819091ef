// Stand-in for the Firebase sign-in service's credential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {}

    public abstract String getProvider();
}
