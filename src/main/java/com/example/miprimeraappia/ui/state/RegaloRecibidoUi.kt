package com.example.miprimeraappia.ui.state

/** Regalo recibido, como lo muestra la app. */
data class RegaloRecibidoUi(
    val giftCode: String,
    val fromName: String,
    val productName: String,
    val cafeName: String?,
    val message: String?,
    val status: String,
    val expiresAt: String?,
    val createdAt: String?,
)
