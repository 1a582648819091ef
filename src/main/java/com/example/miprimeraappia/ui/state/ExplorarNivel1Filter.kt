/*
 * Seven top-level Explorar filter options, each carrying the text label shown for it.
 */
package com.example.miprimeraappia.ui.state

enum class ExplorarNivel1Filter(val label: String) {
    Todos("Todos"),
    Llevar("Llevar"),
    Work("Work"),
    Pet("Pet"),
    Terraza("Terraza"),
    Metodo("Método"),
    Parking("Parking")
}
