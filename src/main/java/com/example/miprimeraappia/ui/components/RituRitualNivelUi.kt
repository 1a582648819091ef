/*
 * Data class of four values, whose generated equality and copy cover all four fields.
 */
package com.example.miprimeraappia.ui.components

data class RituRitualNivelUi(
    val nivel: Int,
    val titulo: String,
    val subtitulo: String,
    val progresoEnNivel: Float,
)
