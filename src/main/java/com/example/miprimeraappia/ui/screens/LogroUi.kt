package com.example.miprimeraappia.ui.screens

/**
 * progreso counts toward meta. desbloqueado is stored separately, not computed from them.
 */
private data class LogroUi(
    val titulo: String,
    val descripcion: String,
    val progreso: Int,
    val meta: Int,
    val desbloqueado: Boolean,
)
