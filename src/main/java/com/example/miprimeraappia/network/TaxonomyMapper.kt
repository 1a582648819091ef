package com.example.miprimeraappia.network

import unnamed.BrewMethod
import unnamed.Flavor
import unnamed.Origin
import unnamed.TaxonomyCategory

/**
 * Kotlin's lowercase() ignores the device locale, so "V60" and "v60" map the same way. Any ID not
 * listed gives null.
 */
internal object TaxonomyMapper {
    fun categoria(id: String): TaxonomyCategory? = when (id.lowercase()) {
        "metodo" -> TaxonomyCategory.Metodo
        "origen" -> TaxonomyCategory.Origen
        "mood" -> TaxonomyCategory.Mood
        "sensoriales" -> TaxonomyCategory.Sensoriales
        else -> null
    }

    fun metodo(id: String): BrewMethod? = when (id.lowercase()) {
        "v60" -> BrewMethod.V60
        "chemex" -> BrewMethod.Chemex
        "espresso" -> BrewMethod.Espresso
        else -> null
    }

    fun origen(id: String): Origin? = when (id.lowercase()) {
        "chanchamayo" -> Origin.Chanchamayo
        "san_martin" -> Origin.SanMartin
        "selva_alta" -> Origin.SelvaAlta
        "cajamarca" -> Origin.Cajamarca
        else -> null
    }

    fun sabor(id: String): Flavor? = when (id.lowercase()) {
        "acidez" -> Flavor.Acidez
        "cuerpo" -> Flavor.Cuerpo
        "residual" -> Flavor.Residual
        "notas" -> Flavor.Notas
        "fragancia" -> Flavor.Fragancia
        else -> null
    }
}
