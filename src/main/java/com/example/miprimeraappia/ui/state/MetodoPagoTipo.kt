/*
 * Enumerates the payment kinds, each carrying the label shown to users.
 */
package com.example.miprimeraappia.ui.state

enum class MetodoPagoTipo(val label: String) {
    Visa("Visa"),
    Mastercard("Mastercard"),
    Yape("Yape"),
    Plin("Plin")
}
