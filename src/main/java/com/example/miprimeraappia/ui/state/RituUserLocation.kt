package com.example.miprimeraappia.ui.state

/** Punto de referencia del usuario para el mapa. */
object RituUserLocation {
    const val LABEL = "Av. Ejemplo 123, Ciudad"
    /**
     * Decimal degrees; negative values mean south latitude and west longitude.
     */
    const val LAT = -12.125899
    const val LNG = -76.982089
}
