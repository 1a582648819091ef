package com.example.miprimeraappia.ui.state

/**
 * Datos de un regalo enviado a un destinatario, por teléfono o por email.
 */
data class RegaloEnvioPayload(
    val phone: String,
    val email: String,
    val message: String,
    val viaTelefono: Boolean,
    val contactName: String?,
    val cafe: CafeExplorarUi,
    val bebida: String,
    val giftCode: String,
    val giftUrl: String,
    val expiresAt: String? = null,
    val destinatarioLabel: String,
    val linkedToApp: Boolean = false,
)
