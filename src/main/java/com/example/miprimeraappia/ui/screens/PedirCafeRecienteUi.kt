/*
 * Holds a recent order's cafe label, drink and date as text, with optional history item and
 * explore state.
 */
package com.example.miprimeraappia.ui.screens

import com.ruptivo.ritu.R
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PedidoHistorialItem

data class PedirCafeRecienteUi(
    val cafeLabel: String,
    /** Nombre de la bebida. */
    val bebida: String,
    val fecha: String,
    val historialItem: PedidoHistorialItem? = null,
    val cafeExplorar: CafeExplorarUi? = null,
    val cupImageRes: Int = R.drawable.cup_americano,
)
