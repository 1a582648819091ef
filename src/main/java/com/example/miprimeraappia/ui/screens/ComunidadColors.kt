package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.graphics.Color
import com.example.miprimeraappia.ui.theme.RituHomeNavy

private object ComunidadColors {
    val background = Color.White
    val card = Color(0xFFFAFAF8)
    /**
     * Opaque ARGB colors; cardPressed is a slightly darker shade than card.
     */
    val cardPressed = Color(0xFFF1F0EE)
    val border = Color(0xFFE8E6E0)
    val textPrimary = RituHomeNavy
    val textSecondary = Color(0xFF888888)
    val tagGold = Color(0xFFD1A153)
}
