/*
 * Lists coffee brewing methods, each with a display label and a flavor profile.
 */
package com.example.miprimeraappia.ui.state

enum class MetodoCafeTag(val label: String, val perfil: String) {
    V60("V60", "Claridad y acidez"),
    Chemex("Chemex", "Limpieza y elegancia"),
    Espresso("Espresso", "Intensidad y cuerpo")
}
