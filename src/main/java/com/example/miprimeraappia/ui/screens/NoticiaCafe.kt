package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.graphics.Color
import com.example.miprimeraappia.ui.state.MetodoCafeTag
import com.example.miprimeraappia.ui.state.OrigenCafeTag

/**
 * Both tags default to null, meaning the news item carries no origin or method tag.
 */
private data class NoticiaCafe(
    val id: String,
    val categoria: String,
    val titulo: String,
    val resumen: String,
    val detalle: String,
    val gradiente: List<Color>,
    val origenTag: OrigenCafeTag? = null,
    val metodoTag: MetodoCafeTag? = null
)
