/*
 * Pairs a label with optional explore state and last drink, both null unless given.
 */
package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.CafeExplorarUi

data class PedirCafePasadaUi(
    val label: String,
    val cafeExplorar: CafeExplorarUi? = null,
    val ultimaBebida: String? = null,
)
