package com.example.miprimeraappia.network

import unnamed.ak2
import unnamed.c55
import unnamed.vj2

/**
 * DTO de un café del backend. El id puede venir como número o como string.
 */
data class ApiCafeDto(
    @c55("id") val idRaw: vj2,
    val name: String,
    val district: String? = null,
    val address: String? = null,
    val lat: Double,
    val lng: Double,
    val rating: Double? = null,
    @c55("avg_prep_time") val avgPrepTime: Int? = null,
    @c55("is_open") val isOpen: Boolean = true,
    @c55("distance_m") val distanceM: Int? = null,
    val categories: List<String> = emptyList(),
    val origins: List<String> = emptyList(),
    val methods: List<String> = emptyList(),
    val flavors: List<String> = emptyList(),
    @c55("filter_categories") val filterCategories: List<String> = emptyList(),
    @c55("included_in_plan") val includedInPlan: Boolean = true,
) {
    /**
     * Text form of the id, used for the "cafe_" UI id. An idRaw that is not an ak2 goes through
     * toString().
     */
    val idKey: String
        get() = when {
            idRaw !is ak2 -> idRaw.toString()
            idRaw.c().a is Number -> idRaw.b().toString()
            else -> idRaw.d()
        }

    /**
     * Null unless idKey parses as an Int. For example, "42" gives 42, while "a7" or "3000000000"
     * give null.
     */
    val idInt: Int?
        get() = idKey.toIntOrNull()
}
