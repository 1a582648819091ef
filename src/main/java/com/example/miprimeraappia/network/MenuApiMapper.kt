package com.example.miprimeraappia.network

import com.ruptivo.ritu.R
import unnamed.DrinkComposition
import unnamed.DrinkItem
import unnamed.DrinkList
import unnamed.ExtraItem

object MenuApiMapper {

    fun emptyMenu(): DrinkList = DrinkList(
        baseDrinks = emptyList(),
        compositions = emptyList(),
        extras = emptyList()
    )

    @Deprecated(
        "No usar precios ni catálogo fijo; devolver DrinkList vacío y mostrar EmptyMenuState.",
        ReplaceWith("emptyMenu()")
    )
    /**
     * cafeTagline is ignored. This always returns an empty menu.
     */
    fun fallbackMenu(cafeTagline: String): DrinkList = emptyMenu()

    fun fromApiMenu(dto: ApiCafeMenuDto, cafeTagline: String): DrinkList {
        // Disabled base drinks are dropped. Every drink gets the same subtitle, the café tagline.
        val baseDrinks = dto.baseDrinks
            .filter { it.enabled }
            .map { base ->
                DrinkItem(
                    id = base.id,
                    title = base.label,
                    subtitle = cafeTagline,
                    price = base.price,
                    cupImgRes = cupImageFor(base.id)
                )
            }
        val extras = dto.extras.map { ExtraItem(it.id, it.name, it.price) }
        val extraIds = extras.map { it.id }.toSet()
        // Sólo se conservan composiciones que referencian al menos un extra existente
        val compositions = dto.compositions.mapNotNull { c ->
            val ids = c.extraIds.filter { it in extraIds }
            // A composition is kept only if at least one of its extras is in this menu, and it
            // keeps only those extras. Its baseIds are copied as given and are not checked against
            // baseDrinks.
            if (ids.isEmpty()) null
            else DrinkComposition(id = c.id, label = c.label, extraIds = ids, baseIds = c.baseIds)
        }
        return DrinkList(baseDrinks = baseDrinks, compositions = compositions, extras = extras)
    }

    /**
     * Any ID not listed here, including new drinks, gets the americano cup.
     */
    private fun cupImageFor(id: String): Int =
        when (id) {
            "espresso", "ristretto" -> R.drawable.cup_expresso
            "infusion", "cold_brew" -> R.drawable.cup_infusion
            else -> R.drawable.cup_americano
        }
}
