/*
 * UI model of a drink add-on with its id, its name and its price in soles.
 */
package com.example.miprimeraappia.ui.state

data class ExtraBebidaUi(
    val id: String,
    val nombre: String,
    val precioSoles: Double
)
