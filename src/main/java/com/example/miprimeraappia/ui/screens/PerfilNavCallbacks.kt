package com.example.miprimeraappia.ui.screens

/** Callbacks de navegación/acciones del perfil. */
data class PerfilNavCallbacks(
    val onSuscripcion: () -> Unit = {},
    val onMetodosPago: () -> Unit = {},
    val onComunidad: () -> Unit = {},
    val onHistorial: () -> Unit = {},
    val onRegalos: () -> Unit = {},
    val onEditarPerfil: () -> Unit = {},
    val onLogros: () -> Unit = {},
    val onNotificaciones: () -> Unit = {},
    val onAyuda: () -> Unit = {},
    val onConfiguracion: () -> Unit = {},
)
