/*
 * UI data for a quick-gift contact: name, level, initial and avatar colour.
 */
package com.example.miprimeraappia.ui.state

import androidx.compose.ui.graphics.Color

data class ContactoRegaloRapido(
    val nombre: String,
    val nivel: Int,
    val inicial: String,
    val avatarColor: Color
)
