package com.example.miprimeraappia.ui.state

/** Aviso de que se recibió un regalo. */
data class RegaloRecibidoNotif(
    val fromName: String,
    val bebida: String,
    val giftCode: String,
)
