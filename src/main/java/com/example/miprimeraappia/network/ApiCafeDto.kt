package com.example.miprimeraappia.network

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName

/**
 * DTO de un café del backend. El id puede venir como número o como string.
 */
data class ApiCafeDto(
    @SerializedName("id") val idRaw: JsonElement,
    val name: String,
    val district: String? = null,
    val address: String? = null,
    val lat: Double,
    val lng: Double,
    val rating: Double? = null,
    @SerializedName("avg_prep_time") val avgPrepTime: Int? = null,
    @SerializedName("is_open") val isOpen: Boolean = true,
    @SerializedName("distance_m") val distanceM: Int? = null,
    val categories: List<String> = emptyList(),
    val origins: List<String> = emptyList(),
    val methods: List<String> = emptyList(),
    val flavors: List<String> = emptyList(),
    @SerializedName("filter_categories") val filterCategories: List<String> = emptyList(),
    @SerializedName("included_in_plan") val includedInPlan: Boolean = true,
) {
    /**
     * Text form of the id, used for the "cafe_" UI id. An idRaw that is not a JsonPrimitive goes
     * through toString().
     */
    val idKey: String
        get() = when {
            idRaw !is JsonPrimitive -> idRaw.toString()
            idRaw.isNumber -> idRaw.asNumber.toString()
            else -> idRaw.asString
        }

    /**
     * Null unless idKey parses as an Int. For example, "42" gives 42, while "a7" or "3000000000"
     * give null.
     */
    val idInt: Int?
        get() = idKey.toIntOrNull()
}
