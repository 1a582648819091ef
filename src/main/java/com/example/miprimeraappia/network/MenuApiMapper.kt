/*
 * Turns a cafe menu response into UI drink rows: entries whose enabled flag is false are dropped,
 * and each remaining drink gets the cafe tagline as its notes and a cup drawable chosen from its
 * id. Both emptyMenu and the deprecated fallbackMenu return an empty list rather than a fixed
 * catalogue.
 */
package com.example.miprimeraappia.network

import com.example.miprimeraappia.ui.state.CafeMenuDrinkUi
import com.ruptivo.ritu.R

object MenuApiMapper {

    fun emptyMenu(): List<CafeMenuDrinkUi> = emptyList()

    @Deprecated(
        "No usar precios ni catálogo fijo; devolver una lista vacía y mostrar EmptyMenuState.",
        ReplaceWith("emptyMenu()")
    )
    fun fallbackMenu(cafeTagline: String): List<CafeMenuDrinkUi> = emptyMenu()

    fun fromApiMenu(dto: ApiCafeMenuDto, cafeTagline: String): List<CafeMenuDrinkUi> {
        return dto.baseDrinks
            .filter { it.enabled }
            .map { base ->
                CafeMenuDrinkUi(
                    id = base.id,
                    backendProductId = base.productId,
                    label = base.label,
                    notas = cafeTagline,
                    precioSoles = base.price,
                    cupImageRes = cupImageFor(base.id)
                )
            }
    }

    /**
     * Any id not listed here, including new backend ids, gets the americano cup, so mapping a
     * drink never fails for lack of an image.
     */
    private fun cupImageFor(id: String): Int =
        when (id) {
            "espresso", "ristretto" -> R.drawable.cup_expresso
            "infusion", "cold_brew" -> R.drawable.cup_infusion
            else -> R.drawable.cup_americano
        }
}
