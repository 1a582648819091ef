package com.example.miprimeraappia.ui.screens

/**
 * Declaration order sets the ordinals: Login is 0, Otp 1, Values 2.
 */
private enum class AuthStep {
    Login,
    Otp,
    Values,
}
