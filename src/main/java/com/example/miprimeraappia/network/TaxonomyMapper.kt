/*
 * Maps taxonomy ids from the backend onto the app's filter and tag enums, with one lookup per
 * taxonomy kind. Each lookup lowercases the id first, so "V60" and "v60" match alike. Any unknown
 * id returns null rather than throwing.
 */
package com.example.miprimeraappia.network

import com.example.miprimeraappia.ui.state.ExploraCategoriaFilter
import com.example.miprimeraappia.ui.state.MetodoCafeTag
import com.example.miprimeraappia.ui.state.OrigenCafeTag
import com.example.miprimeraappia.ui.state.SaborCafeTag

internal object TaxonomyMapper {
    fun categoria(id: String): ExploraCategoriaFilter? = when (id.lowercase()) {
        "metodo" -> ExploraCategoriaFilter.Metodo
        "origen" -> ExploraCategoriaFilter.Origen
        "mood" -> ExploraCategoriaFilter.Mood
        "sensoriales" -> ExploraCategoriaFilter.Sensoriales
        else -> null
    }

    fun metodo(id: String): MetodoCafeTag? = when (id.lowercase()) {
        "v60" -> MetodoCafeTag.V60
        "chemex" -> MetodoCafeTag.Chemex
        "espresso" -> MetodoCafeTag.Espresso
        else -> null
    }

    /**
     * Multi-word origins use snake_case ids: "san_martin" maps to SanMartin, while "san martin"
     * written with a space returns null.
     */
    fun origen(id: String): OrigenCafeTag? = when (id.lowercase()) {
        "chanchamayo" -> OrigenCafeTag.Chanchamayo
        "san_martin" -> OrigenCafeTag.SanMartin
        "selva_alta" -> OrigenCafeTag.SelvaAlta
        "cajamarca" -> OrigenCafeTag.Cajamarca
        else -> null
    }

    fun sabor(id: String): SaborCafeTag? = when (id.lowercase()) {
        "acidez" -> SaborCafeTag.Acidez
        "cuerpo" -> SaborCafeTag.Cuerpo
        "residual" -> SaborCafeTag.Residual
        "notas" -> SaborCafeTag.Notas
        "fragancia" -> SaborCafeTag.Fragancia
        else -> null
    }
}
