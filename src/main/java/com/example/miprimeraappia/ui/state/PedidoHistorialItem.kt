package com.example.miprimeraappia.ui.state

/**
 * Gift fields default to empty or null. With no destinatarioNombre, dePara "Para Equipo " displays
 * as "Equipo".
 */
data class PedidoHistorialItem(
    val id: String,
    val bebida: String,
    val cafe: String,
    val etiqueta: String,
    val cuando: String,
    val esRegalo: Boolean = false,
    val dePara: String = "",
    val giftCode: String? = null,
    val destinatarioNombre: String = ""
) {
    // Without a stored recipient name, fall back to the "Para ..." text minus its prefix
    val nombreDestinatarioDisplay: String
        get() = if (destinatarioNombre.isBlank()) dePara.removePrefix("Para ").trim()
        else destinatarioNombre
}
