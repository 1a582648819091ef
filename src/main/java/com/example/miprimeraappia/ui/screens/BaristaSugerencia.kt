package com.example.miprimeraappia.ui.screens

/**
 * Public type; intensidad takes any Int, because no range is checked here.
 */
data class BaristaSugerencia(
    val id: String,
    val label: String,
    /** true = caliente, false = frío */
    val tempCaliente: Boolean,
    /** true = aquí, false = llevar */
    val paraTomarAqui: Boolean,
    /** true = con azúcar, false = sin azúcar */
    val conAzucar: Boolean,
    val intensidad: Int,
    /** true = taza, false = vaso */
    val tazaNoVaso: Boolean,
)
