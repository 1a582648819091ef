/*
 * Bundles a learned taste profile: dominant flavour, origin and method tags, a summary label, how
 * many orders were analysed, a learning level with its message, and a confidence value.
 */
package com.example.miprimeraappia.domain

import com.example.miprimeraappia.ui.state.MetodoCafeTag
import com.example.miprimeraappia.ui.state.OrigenCafeTag
import com.example.miprimeraappia.ui.state.SaborCafeTag

data class RituPerfilSensorial(
    val saboresDominantes: List<SaborCafeTag>,
    val origenesDominantes: List<OrigenCafeTag>,
    val metodosDominantes: List<MetodoCafeTag>,
    val etiquetaResumen: String,
    val pedidosAnalizados: Int,
    val nivel: SenseNivelAprendizaje,
    val mensajeAprendizaje: String,
    val confianzaPerfil: Float
)
