/*
 * Holds one order's feedback: coffee, drink, whether positive, tags and when text.
 */
package com.example.miprimeraappia.ui.state

data class PedidoFeedbackEntry(
    val cafe: String,
    val bebida: String,
    val positivo: Boolean,
    val tags: List<String>,
    val cuando: String
)
