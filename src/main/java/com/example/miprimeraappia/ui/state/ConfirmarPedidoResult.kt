/*
 * Lists the possible outcomes of confirming an order, so a when over the sealed type can
 * exhaustively handle Ok and the four other cases.
 */
package com.example.miprimeraappia.ui.state

/** Resultado de confirmar un pedido. */
sealed class ConfirmarPedidoResult {
    data object Ok : ConfirmarPedidoResult()
    data object LimiteSemanal : ConfirmarPedidoResult()
    data object SinPlan : ConfirmarPedidoResult()
    data object SinBebidas : ConfirmarPedidoResult()
    data object ExtrasNoCobrados : ConfirmarPedidoResult()
}
