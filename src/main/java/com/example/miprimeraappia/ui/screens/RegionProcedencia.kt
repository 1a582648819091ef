package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.OrigenCafeTag

/**
 * File-private; equals and copy cover all five fields.
 */
private data class RegionProcedencia(
    val region: String,
    val altitud: String,
    val notas: String,
    val origenTag: OrigenCafeTag,
    val detalle: String,
)
