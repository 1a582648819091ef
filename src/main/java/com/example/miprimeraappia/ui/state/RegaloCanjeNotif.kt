package com.example.miprimeraappia.ui.state

/** Aviso de que se canjeó un regalo. */
data class RegaloCanjeNotif(
    val destinatario: String,
    val bebida: String,
    val giftCode: String,
)
