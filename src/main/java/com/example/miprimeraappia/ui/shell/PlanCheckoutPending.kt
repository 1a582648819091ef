package com.example.miprimeraappia.ui.shell

import com.example.miprimeraappia.ui.state.PedidoPersonalizacionUi

/** Pedido de bebida a la espera del checkout del plan. */
data class PlanCheckoutPending(
    val bebida: String,
    val extrasTotal: Double,
    val productId: Int?,
    val opciones: PedidoPersonalizacionUi?,
    val opcionesResumen: String,
    val prepLabel: String
)
