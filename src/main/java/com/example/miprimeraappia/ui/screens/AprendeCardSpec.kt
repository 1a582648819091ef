package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.graphics.Color
import com.example.miprimeraappia.ui.shell.ComunidadEntry

/**
 * File-private; each card spec pairs one background color with one ComunidadEntry.
 */
private data class AprendeCardSpec(
    val title: String,
    val subtitle: String,
    val illustrationRes: Int,
    val background: Color,
    val lightText: Boolean,
    val entry: ComunidadEntry,
    val contentDescription: String,
)
