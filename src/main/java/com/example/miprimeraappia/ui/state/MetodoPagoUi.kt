/*
 * Holds one saved payment method's display data; isDefault starts false.
 */
package com.example.miprimeraappia.ui.state

data class MetodoPagoUi(
    val id: String,
    val tipo: MetodoPagoTipo,
    val maskedLabel: String,
    val isDefault: Boolean = false
)
