/*
 * Describes how the Explorar screen should open: whether the list shows, an optional search,
 * category, amenity and tag preselections, and a context banner. The defaults give a plain launch
 * with nothing preselected. The companion factories each open the list, set the category that
 * matches the tag they receive, write a banner from that tag and store the caller's fuente in
 * aprendeSource.
 */
package com.example.miprimeraappia.ui.state

data class ExplorarLaunchConfig(
    val openLista: Boolean = false,
    val searchQuery: String? = null,
    val categoria: ExploraCategoriaFilter? = null,
    val amenity: CafeAmenityFilter? = null,
    val showFilterPanel: Boolean = false,
    val origenTag: OrigenCafeTag? = null,
    val metodoTag: MetodoCafeTag? = null,
    val saboresPreseleccionados: Set<SaborCafeTag> = emptySet(),
    val contextBanner: String? = null,
    val aprendeSource: String? = null
) {
    companion object {
        /**
         * The banner uses tag.label, so a label "X" gives "Prueba origen X · cafés cerca de ti".
         */
        fun desdeOrigen(tag: OrigenCafeTag, fuente: String) = ExplorarLaunchConfig(
            openLista = true,
            categoria = ExploraCategoriaFilter.Origen,
            origenTag = tag,
            contextBanner = "Prueba origen ${tag.label} · cafés cerca de ti",
            aprendeSource = fuente
        )

        fun desdeMetodo(tag: MetodoCafeTag, fuente: String) = ExplorarLaunchConfig(
            openLista = true,
            categoria = ExploraCategoriaFilter.Metodo,
            metodoTag = tag,
            contextBanner = "Prueba ${tag.label} · cafés que lo preparan cerca de ti",
            aprendeSource = fuente
        )

        /**
         * Only this one flavour is preselected, and the banner joins its label and its hint.
         */
        fun desdeSabor(tag: SaborCafeTag, fuente: String) = ExplorarLaunchConfig(
            openLista = true,
            categoria = ExploraCategoriaFilter.Sensoriales,
            saboresPreseleccionados = setOf(tag),
            contextBanner = "Perfil ${tag.label} · ${tag.hint}",
            aprendeSource = fuente
        )
    }
}
