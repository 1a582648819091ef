/*
 * Holds the weekly order streak and the week key of the last counted order.
 */
package com.example.miprimeraappia.ui.state

data class RituRitualState(
    val semanasRacha: Int = 0,
    val semanaUltimoPedido: String? = null
)
