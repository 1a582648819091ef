package com.example.miprimeraappia.ui.state

/**
 * Explore-list card state. distanciaMetros() always measures from a fixed origin hardcoded here,
 * never the device location; backendId and onClick default to null.
 */
data class CafeExplorarUi(
    val id: String,
    val backendId: Int? = null,
    val name: String,
    val rating: String,
    /** Texto listo para mostrar. */
    val time: String,
    val tagline: String,
    val categorias: Set<ExploraCategoriaFilter>,
    val amenidades: Set<CafeAmenityFilter>,
    val origenes: Set<OrigenCafeTag> = emptySet(),
    val metodos: Set<MetodoCafeTag> = emptySet(),
    val sabores: Set<SaborCafeTag> = emptySet(),
    val incluidaEnPlan: Boolean,
    /** Coordenadas del café. */
    val lat: Double,
    val lng: Double,
    /** Acción al pulsar el café. */
    val onClick: (() -> Unit)? = null,
) {
    /** Distancia en metros desde una posición fija del usuario. */
    fun distanciaMetros(): Int =
        distanciaMetros(
            -12.125899,
            -76.982089,
            lat,
            lng,
        )
}
