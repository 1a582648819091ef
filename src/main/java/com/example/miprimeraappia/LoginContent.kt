/*
 * Wires the login screen to its view model and finishes the activity on every way out. Phone
 * submission and code entry go straight to the view model. Google sign-in builds a client that
 * requests an id token and the email, then launches its intent through the activity's result
 * launcher. onGoogleSignInResult later hands the token back to the view model. collectLoginState
 * finishes the login once the auth state holds a non-anonymous signed-in user, while the guest
 * path finishes by itself with no phone.
 */
package com.example.miprimeraappia

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.miprimeraappia.auth.AuthState
import com.example.miprimeraappia.ui.screens.AuthFlowScreen
import com.example.miprimeraappia.ui.theme.RituTheme
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.ruptivo.ritu.R

/** LoginActivity's content: [AuthFlowScreen] wired to the activity's [LoginViewModel]. */
internal fun loginContent(activity: LoginActivity): @Composable () -> Unit = {
    val viewModel = activity.getViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    RituTheme {
        // The pending flag set by onGoogleSignInStarted stays up until the view model clears it:
        // on a failed or cancelled result, or when its sign-in ends.
        AuthFlowScreen(
            onComplete = { phone -> activity.finishLogin(phone) },
            onGoogleSignIn = {
                viewModel.onGoogleSignInStarted()
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
                activity.resultLauncher.launch(GoogleSignIn.getClient(activity, options).signInIntent)
            },
            onPhoneSubmit = viewModel::sendCode,
            onOtpComplete = viewModel::verifyCode,
            onContinueWithoutAccount = { viewModel.continueAsGuest { activity.finishLogin(null) } },
            isLoading = uiState.isLoading,
            isGoogleLoading = uiState.isGoogleSignInPending,
            infoText = uiState.errorMessage,
            onInfoClick = viewModel::clearError,
            phoneOnlyMode = uiState.collectingPhoneForGoogle,
        )
    }
}

/** Finishes the login once a non-anonymous user is signed in, storing the user's phone. */
internal suspend fun collectLoginState(activity: LoginActivity) {
    // A StateFlow gives a new collector its current value first, so a user who is already signed
    // in when collection starts finishes the login at once.
    activity.getViewModel().authState.collect { state ->
        if (state is AuthState.LoggedIn && !state.user.isAnonymous) {
            activity.finishLogin(state.user.phoneNumber)
        }
    }
}

/** Google's sign-in result: its id token goes to the view model's FirebaseAuth sign-in. */
internal fun onGoogleSignInResult(activity: LoginActivity, result: ActivityResult) {
    val viewModel = activity.getViewModel()
    try {
        val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        val idToken = account?.idToken
        // An account that comes back without an id token is reported as a failure rather than
        // passed on.
        if (idToken != null) {
            viewModel.signInWithGoogle(idToken)
        } else {
            viewModel.onGoogleSignInFailed("Google no devolvió una sesión.")
        }
    } catch (e: ApiException) {
        // A cancelled attempt passes a null message, which only clears the pending flag and shows
        // no info text. Any other status code shows the generic message.
        viewModel.onGoogleSignInFailed(
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) null else "No pudimos iniciar sesión con Google."
        )
    }
}
