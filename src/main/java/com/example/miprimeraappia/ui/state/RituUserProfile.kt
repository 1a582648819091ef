package com.example.miprimeraappia.ui.state

/** Datos de perfil del usuario. */
data class RituUserProfile(
    val nombre: String = "",
    val email: String = "",
    val telefono: String = "",
    val cafesVisitados: Int = 0,
    /** Días seguidos de racha. */
    val rachaDias: Int = 0,
)
