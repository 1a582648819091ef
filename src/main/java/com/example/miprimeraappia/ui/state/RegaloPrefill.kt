package com.example.miprimeraappia.ui.state

/**
 * Valores iniciales para el formulario de un regalo.
 */
data class RegaloPrefill(
    val bebida: String,
    val destinatario: String,
    val mensaje: String = "",
    val cafeName: String? = null,
)
