package com.example.miprimeraappia.ui.screens

/**
 * One onboarding page's content; step is a String label, not an index.
 */
private data class OnboardingPage(
    val step: String,
    val title: String,
    val subtitle: String,
    val emoji: String,
    val lightBg: Boolean
)
