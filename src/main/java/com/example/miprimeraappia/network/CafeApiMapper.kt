/*
 * Turns one backend cafe record into the Explorar screen model in a single stateless call. Raw
 * string lists become typed sets through TaxonomyMapper, amenity flags come from the plain
 * categories list, and rating, prep time and location become display text.
 */
package com.example.miprimeraappia.network

import com.example.miprimeraappia.ui.state.CafeAmenityFilter
import com.example.miprimeraappia.ui.state.CafeExplorarUi

/** Mapea el JSON del backend a [CafeExplorarUi] para la pantalla Explorar. */
object CafeApiMapper {
    fun toExplorarUi(dto: ApiCafeDto): CafeExplorarUi {
        // These fallbacks guard against a null list even though the fields are declared non-null.
        val cats = dto.categories ?: emptyList()
        val filterCats = dto.filterCategories ?: emptyList()
        val origins = dto.origins ?: emptyList()
        val methods = dto.methods ?: emptyList()
        val flavors = dto.flavors ?: emptyList()

        // ParaLlevar is added for every cafe, while the other amenities need exact category
        // strings, and either "para_trabajar" or "enchufes" yields ParaTrabajar.
        val commodities = buildSet {
            add(CafeAmenityFilter.ParaLlevar)
            if (cats.contains("para_trabajar") || cats.contains("enchufes")) add(CafeAmenityFilter.ParaTrabajar)
            if (cats.contains("pet_friendly")) add(CafeAmenityFilter.PetFriendly)
            if (cats.contains("terraza")) add(CafeAmenityFilter.Terraza)
            if (cats.contains("estacionamiento")) add(CafeAmenityFilter.Parking)
        }

        // Categories are read from filter_categories, not categories, and codes that
        // TaxonomyMapper maps to null are dropped.
        val categories = filterCats.mapNotNull { TaxonomyMapper.categoria(it) }.toSet()
        val origenes = origins.mapNotNull { TaxonomyMapper.origen(it) }.toSet()
        val metodos = methods.mapNotNull { TaxonomyMapper.metodo(it) }.toSet()
        val sabores = flavors.mapNotNull { TaxonomyMapper.sabor(it) }.toSet()

        val avgPrepMinutes = dto.avgPrepTime
        // For example, district "Centro" with address "Calle 5, Ciudad" gives "Centro · Calle 5";
        // a blank part is left out, and if both are missing the result is empty.
        val zona = listOfNotNull(
            dto.district?.takeIf { it.isNotBlank() },
            dto.address?.substringBefore(",")?.takeIf { it.isNotBlank() },
        ).joinToString(" · ")

        return CafeExplorarUi(
            id = "cafe_${dto.idKey}",
            backendId = dto.idInt,
            name = dto.name,
            rating = dto.rating?.let { String.format("%.1f", it) } ?: "—",
            time = avgPrepMinutes?.let { "$it min" } ?: "—",
            tagline = zona,
            categorias = categories,
            amenidades = commodities,
            origenes = origenes,
            metodos = metodos,
            sabores = sabores,
            incluidaEnPlan = dto.includedInPlan,
            lat = dto.lat,
            lng = dto.lng,
        )
    }
}
