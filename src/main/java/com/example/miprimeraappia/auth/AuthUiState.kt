package com.example.miprimeraappia.auth

/**
 * Defaults describe an idle screen with no error and no pending request.
 */
data class AuthUiState(
    val isLoading: Boolean = false,
    val isGoogleSignInPending: Boolean = false,
    val errorMessage: String? = null,
    /** Se está pidiendo el teléfono para la sesión de Google. */
    val collectingPhoneForGoogle: Boolean = false
)
