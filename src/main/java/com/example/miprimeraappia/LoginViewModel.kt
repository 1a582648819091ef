package com.example.miprimeraappia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.miprimeraappia.auth.AuthState
import com.example.miprimeraappia.auth.AuthUiState
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * LoginActivity's state: SMS code sign-in for a Peruvian number, Google sign-in (which then asks
 * for the phone when the account has none) and guest access, all through FirebaseAuth.
 */
class LoginViewModel : ViewModel() {
    private val auth = FirebaseAuth.getInstance()

    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    private val _authState = MutableStateFlow(
        auth.currentUser?.let { AuthState.LoggedIn(it) } ?: AuthState.LoggedOut
    )
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    private var verificationId: String? = null

    /** Sends the SMS code to +51 [phone] (its 9 local digits). */
    fun sendCode(phone: String) {
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("+51$phone")
            .setTimeout(60L, TimeUnit.SECONDS)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                    verificationId = id
                    _uiState.update { it.copy(isLoading = false) }
                }

                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    signIn(credential)
                }

                override fun onVerificationFailed(exception: FirebaseException) {
                    fail(exception.message ?: "No pudimos enviar el código.")
                }
            })
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    fun verifyCode(code: String) {
        val id = verificationId ?: return fail("Primero solicita el código.")
        signIn(PhoneAuthProvider.getCredential(id, code))
    }

    fun onGoogleSignInStarted() {
        _uiState.update { it.copy(isGoogleSignInPending = true, errorMessage = null) }
    }

    /** Google's result without a token; a cancelled attempt passes no message. */
    fun onGoogleSignInFailed(message: String?) {
        _uiState.update { it.copy(isGoogleSignInPending = false, errorMessage = message) }
    }

    fun signInWithGoogle(idToken: String) {
        signIn(GoogleAuthProvider.getCredential(idToken, null))
    }

    /** Goes on as a guest: signs in anonymously unless someone already is, then [onDone]. */
    fun continueAsGuest(onDone: () -> Unit) {
        viewModelScope.launch {
            try {
                if (auth.currentUser == null) auth.signInAnonymously().await()
            } catch (e: Exception) {
                // The shell asks for login again where a user is needed.
            }
            onDone()
        }
    }

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Signs in with [credential]; while the phone is being collected for a Google account, the
     * phone credential is linked to that account instead.
     */
    private fun signIn(credential: AuthCredential) {
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        _authState.value = AuthState.Loading
        viewModelScope.launch {
            try {
                val current = auth.currentUser
                val linking = _uiState.value.collectingPhoneForGoogle && current != null
                val user = (if (linking) current!!.linkWithCredential(credential) else auth.signInWithCredential(credential))
                    .await().user ?: return@launch fail("No pudimos iniciar sesión.")
                val needsPhone = user.phoneNumber.isNullOrBlank()
                _uiState.update {
                    it.copy(isLoading = false, isGoogleSignInPending = false, collectingPhoneForGoogle = needsPhone)
                }
                _authState.value = if (needsPhone) AuthState.LoggedOut else AuthState.LoggedIn(user)
            } catch (e: Exception) {
                fail(e.message ?: "No pudimos iniciar sesión.")
            }
        }
    }

    private fun fail(message: String) {
        _uiState.update { it.copy(isLoading = false, isGoogleSignInPending = false, errorMessage = message) }
        _authState.value = AuthState.Error(message)
    }
}
