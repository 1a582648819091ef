/*
 * Lists coffee origins, each with a display label and profile text.
 */
package com.example.miprimeraappia.ui.state

enum class OrigenCafeTag(val label: String, val perfil: String) {
    Cajamarca("Cajamarca", "Acidez brillante · Caturra y Bourbon"),
    /**
     * The label keeps its accent and space, unlike the constant name.
     */
    SanMartin("San Martín", "Comercio justo · cuerpo medio"),
    Chanchamayo("Chanchamayo", "Orgánico · notas a cacao y cítrico"),
    SelvaAlta("Selva alta", "Dulzor intenso · perfil tropical")
}
