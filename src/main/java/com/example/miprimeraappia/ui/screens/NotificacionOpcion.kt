package com.example.miprimeraappia.ui.screens

/**
 * A notification choice with its display text, identified by id.
 */
private data class NotificacionOpcion(
    val id: String,
    val titulo: String,
    val descripcion: String
)
