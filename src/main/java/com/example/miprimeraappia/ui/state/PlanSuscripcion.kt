/*
 * Defines the three subscription plans with their backend ids, storage slugs, prices, drink
 * limits, gift credits, colors and benefit texts. Computed label properties format the prices for
 * display. The companion resolves a plan from a backend id by exact number match. It resolves a
 * plan from a slug by normalizing it, trying an exact slug match and then falling back to keyword
 * heuristics.
 */
package com.example.miprimeraappia.ui.state

import androidx.compose.ui.graphics.Color
import com.example.miprimeraappia.ui.theme.rituGold
import com.example.miprimeraappia.ui.theme.rituHomeBeige
import com.example.miprimeraappia.ui.theme.rituHomeNavy

enum class PlanSuscripcion(
    val backendPlanId: Int,
    val firestoreSlug: String,
    val displayName: String,
    val altitudeLabel: String,
    val priceMonthlySoles: Double,
    val monthlyDrinks: Int,
    val maxDrinksPerWeek: Int,
    val giftCreditsPerMonth: Int,
    val pricePerCoffeeSoles: Double,
    val isMostPopular: Boolean,
    val accent: Color,
    val surface: Color,
    val benefits: List<String>,
) {
    Starter(
        backendPlanId = 1,
        firestoreSlug = "starter",
        displayName = "Plan Básico",
        altitudeLabel = "1.200 m s.n.m.",
        priceMonthlySoles = 29.0,
        monthlyDrinks = 6,
        maxDrinksPerWeek = 2,
        giftCreditsPerMonth = 0,
        pricePerCoffeeSoles = 4.83,
        isMostPopular = false,
        accent = rituHomeNavy,
        surface = androidx.compose.ui.graphics.Color.White,
        benefits = listOf(
            "6 cafés al mes · grano de ladera",
            "Hasta 2 cafés por semana",
            "Acceso a cafeterías afiliadas",
        ),
    ),
    RituPass(
        backendPlanId = 2,
        firestoreSlug = "ritu_pass",
        displayName = "Plan Ritual",
        altitudeLabel = "1.600 m s.n.m.",
        priceMonthlySoles = 49.0,
        monthlyDrinks = 12,
        maxDrinksPerWeek = 3,
        giftCreditsPerMonth = 2,
        pricePerCoffeeSoles = 4.08,
        isMostPopular = true,
        accent = rituHomeNavy,
        surface = rituHomeBeige,
        benefits = listOf(
            "12 cafés al mes · grano de altura media",
            "2 regalos de café al mes",
        ),
    ),
    RitualPro(
        backendPlanId = 3,
        firestoreSlug = "ritual_pro",
        displayName = "Plan Pro",
        altitudeLabel = "2.000 m s.n.m.",
        priceMonthlySoles = 89.0,
        monthlyDrinks = 20,
        maxDrinksPerWeek = 5,
        giftCreditsPerMonth = 10,
        pricePerCoffeeSoles = 4.45,
        isMostPopular = false,
        accent = rituGold,
        surface = rituHomeBeige,
        benefits = listOf(
            "20 cafés al mes · grano de cumbre",
            "10 regalos de café al mes",
        ),
    );

    val drinksPerMonth: Int get() = monthlyDrinks

    /**
     * Whole-number prices print without decimals, so 29.0 becomes "S/ 29 / mes". A price such as
     * 29.5 would print as "S/ 29.50 / mes". The %.2f format uses the default locale, so the
     * decimal separator can differ between devices.
     */
    val priceLabel: String get() = if (priceMonthlySoles % 1.0 == 0.0) {
        "S/ ${priceMonthlySoles.toInt()} / mes"
    } else {
        "S/ %.2f / mes".format(priceMonthlySoles)
    }

    /**
     * Always shows two decimals, so Starter's 4.83 gives "S/ 4.83 por café"; the decimal separator
     * follows the locale here as well.
     */
    val pricePerCoffeeLabel: String get() = "S/ %.2f por café".format(pricePerCoffeeSoles)

    companion object {
        // A null id, or an id no plan has, returns null.
        fun fromBackendId(id: Int?): PlanSuscripcion? =
            entries.firstOrNull { it.backendPlanId == id }

        fun fromFirestoreSlug(slug: String?): PlanSuscripcion? {
            // A null slug becomes an empty key, and that key reaches the final branch and yields
            // null.
            val key = slug?.trim()?.lowercase().orEmpty()
            entries.firstOrNull { it.firestoreSlug == key }?.let { return it }
            // Branch order matters because a key can match several checks. Altitude numbers win
            // first, then the plan names, then "pro", then "cafetalero". For example,
            // "Cafetalero_Pro" has no exact match and no altitude number, so it falls through to
            // the "pro" check and gives RitualPro. A key that matches nothing and is not blank
            // falls back to Starter.
            return when {
                key.contains("2000") || key.contains("altura_2000") -> RitualPro
                key.contains("1600") || key.contains("altura_1600") -> RituPass
                key.contains("1200") || key.contains("altura_1200") -> Starter
                key.contains("ritual") && key.contains("pro") -> RitualPro
                key.contains("ritu") && key.contains("pass") -> RituPass
                key.contains("starter") || key.contains("basico") || key.contains("básico") -> Starter
                key.contains("pro") || key.contains("cafetalero_pro") -> RitualPro
                key.contains("cafetalero") -> RituPass
                else -> key.takeIf { it.isNotBlank() }?.let { Starter }
            }
        }
    }
}
