package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.MetodoCafeTag

/**
 * metodoTag ties each extraction method to a MetodoCafeTag value.
 */
private data class MetodoExtraccion(
    val nombre: String,
    val perfil: String,
    val descripcion: String,
    val metodoTag: MetodoCafeTag,
    /** Texto largo de detalle del método. */
    val detalleLargo: String,
)
