/*
 * Carries one gift suggestion's display fields; the cafe name and the contact may be null.
 */
package com.example.miprimeraappia.domain

import com.example.miprimeraappia.ui.state.ContactoRegaloRapido

data class RegaloSugerenciaUi(
    val destinatario: String,
    val bebida: String,
    val cafeName: String?,
    val razon: String,
    val mensajeSugerido: String,
    val contacto: ContactoRegaloRapido?
)
