/*
 * Carries display text for a ritual plus an optional cafe suggestion.
 */
package com.example.miprimeraappia.ui.state

data class TuRitualUi(
    val bebida: String,
    val cafeLabel: String,
    val tiempoEstimado: String,
    val cafeExplorar: CafeExplorarUi?,
)
