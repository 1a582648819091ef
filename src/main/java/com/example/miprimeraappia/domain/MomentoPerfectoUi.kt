/*
 * Display data for a suggested drink moment; the cafe reference may be null.
 */
package com.example.miprimeraappia.domain

import com.example.miprimeraappia.ui.state.CafeExplorarUi

data class MomentoPerfectoUi(
    val horaLabel: String,
    val bebida: String,
    val cafeLabel: String,
    val cafe: CafeExplorarUi?,
    val esMomentoIdeal: Boolean,
    val razon: String,
    val diaSemanaLabel: String
)
