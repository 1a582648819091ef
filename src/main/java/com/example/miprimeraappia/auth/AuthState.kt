/*
 * A sealed set of four auth states: LoggedIn carries a FirebaseUser and Error carries a message.
 */
package com.example.miprimeraappia.auth

import com.google.firebase.auth.FirebaseUser

sealed class AuthState {
    object Loading : AuthState()
    object LoggedOut : AuthState()
    data class LoggedIn(val user: FirebaseUser) : AuthState()
    data class Error(val message: String) : AuthState()
}
