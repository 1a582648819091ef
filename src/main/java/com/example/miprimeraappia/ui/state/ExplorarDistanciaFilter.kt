/*
 * Distance choices for Explorar, where maxMetros is the cap in metres and null means no limit.
 */
package com.example.miprimeraappia.ui.state

enum class ExplorarDistanciaFilter(val label: String, val maxMetros: Int?) {
    Cualquiera("Cualquier distancia", null),
    Km1("Hasta 1 km", 1000),
    Km3("Hasta 3 km", 3000),
    Km5("Hasta 5 km", 5000)
}
