package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.graphics.Color
import com.example.miprimeraappia.ui.state.OrigenCafeTag

/**
 * File-private, so only code in AgricultorCard.kt can create or read these cards.
 */
private data class AgricultorCard(
    val id: String,
    val nombre: String,
    val ubicacion: String,
    val badge: String,
    val iniciales: String,
    val avatarGradient: List<Color>,
    val detalle: String,
    val origenTag: OrigenCafeTag,
)
