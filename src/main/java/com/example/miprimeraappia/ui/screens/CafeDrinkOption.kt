package com.example.miprimeraappia.ui.screens

/**
 * backendProductId defaults to null; subtitulo falls back to a fixed label.
 */
data class CafeDrinkOption(
    val id: String,
    val label: String,
    val cupImageRes: Int,
    val grano: String,
    val notas: String,
    val subtitulo: String = "Especialidad del plan",
    val backendProductId: Int? = null
)
