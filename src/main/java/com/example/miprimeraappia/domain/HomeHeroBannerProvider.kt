/*
 * Builds the three home carousel banners in a fixed order: featured cafe, monthly plan, then gift.
 * The featured cafe comes from a rating-weighted pick driven by a seed, so the same list and seed
 * always give the same cafe, and the day-of-year default rotates the pick by date.
 */
package com.example.miprimeraappia.domain

import com.ruptivo.ritu.R
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.HomeHeroBannerAction
import com.example.miprimeraappia.ui.state.HomeHeroBannerUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * Resuelve los banners del carrusel principal desde catálogo y plan del usuario.
 */
object HomeHeroBannerProvider {

    /**
     * rotationSeed defaults to the day of the year (1 to 366); pass a fixed value to get a
     * reproducible pick.
     */
    fun resolve(
        cafes: List<CafeExplorarUi>,
        planActivo: PlanSuscripcion?,
        bebidasRestantes: Int,
        rotationSeed: Int = LocalDate.now().dayOfYear
    ): List<HomeHeroBannerUi> {
        return listOf(
            cafeExcelenciaBanner(cafes, rotationSeed),
            ritualMensualBanner(planActivo, bebidasRestantes),
            regalarRitualBanner()
        )
    }

    private fun cafeExcelenciaBanner(
        cafes: List<CafeExplorarUi>,
        seed: Int
    ): HomeHeroBannerUi {
        val cafe = selectFeaturedCafe(cafes, seed)
        // An unparseable rating shows as 4.5 in the subtitle, the same default the weighting uses.
        val rating = cafe.rating.toDoubleOrNull() ?: 4.5
        return HomeHeroBannerUi(
            id = "hero_cafe_${cafe.id}",
            title = cafe.name,
            subtitle = "Cafetería de excelencia · $rating ★",
            ctaLabel = "Pedir aquí",
            badge = "Top RITU",
            imageRes = R.drawable.banner_home_01,
            navyBackground = true,
            action = HomeHeroBannerAction.PedirCafeDestacado,
            cafeId = cafe.id
        )
    }

    private fun ritualMensualBanner(
        planActivo: PlanSuscripcion?,
        bebidasRestantes: Int
    ): HomeHeroBannerUi {
        // Without an active plan the banner leads to the subscription flow; with one it shows the
        // plan's display name and leads to ordering.
        return if (planActivo == null) {
            HomeHeroBannerUi(
                id = "hero_plan",
                title = "Tu ritual mensual",
                subtitle = "Bebidas en cafés de especialidad cerca de ti",
                ctaLabel = "Ver alturas",
                badge = "RITU",
                imageRes = R.drawable.banner_home_02,
                navyBackground = false,
                lightText = true,
                action = HomeHeroBannerAction.Suscripcion
            )
        } else {
            HomeHeroBannerUi(
                id = "hero_ritual",
                title = "Tu ritual mensual",
                subtitle = "${planActivo.displayName} · cafés en aliados cerca de ti",
                ctaLabel = "Pedir ahora",
                badge = planActivo.displayName,
                imageRes = R.drawable.banner_home_02,
                navyBackground = false,
                lightText = true,
                action = HomeHeroBannerAction.Pedir
            )
        }
    }

    private fun regalarRitualBanner(): HomeHeroBannerUi {
        return HomeHeroBannerUi(
            id = "hero_regalar",
            title = "Regala un ritual",
            subtitle = "Un café con significado — link o QR al instante",
            ctaLabel = "Regalar ahora",
            badge = "Regalo",
            imageRes = R.drawable.banner_home_03,
            navyBackground = true,
            action = HomeHeroBannerAction.Regalar
        )
    }

    internal fun selectFeaturedCafe(
        cafes: List<CafeExplorarUi>,
        seed: Int
    ): CafeExplorarUi {
        // Cafes included in the plan are preferred, and the whole list competes only when none are
        // included.
        val incluidos = cafes.filter { it.incluidaEnPlan }
        val pool = incluidos.ifEmpty { cafes }
        // With no cafes at all a built-in default cafe is returned, so this function always yields
        // a cafe.
        if (pool.isEmpty()) return fallbackCafe()
        if (pool.size == 1) return pool.first()

        // Selección ponderada por rating: más rating, más probabilidad según la semilla
        val weights = pool.map { cafe ->
            val rating = cafe.rating.toDoubleOrNull() ?: 4.5
            ((rating - 4.0).coerceAtLeast(0.1) * 10).roundToInt().coerceAtLeast(1)
        }
        // Each weight is ten times the rating above 4.0, floored at 1, so ratings 4.9, 4.2 and 3.8
        // give weights 9, 2 and 1, totalling 12.
        val totalWeight = weights.sum()
        // Kotlin's % keeps the seed's sign, so a negative seed is clamped to zero, which selects
        // the first cafe.
        var pick = (seed % totalWeight).coerceAtLeast(0)
        // Walks cumulative slots: with weights 9, 2 and 1, seed 11 becomes 2 after the first cafe,
        // 0 after the second and -1 at the third, which is returned.
        pool.forEachIndexed { index, cafe ->
            pick -= weights[index]
            if (pick < 0) return cafe
        }
        return pool.last()
    }

    private fun fallbackCafe(): CafeExplorarUi = CafeExplorarUi(
        id = "neira",
        name = "Neira Café",
        rating = "4.9",
        time = "8 min",
        tagline = "Grano de María Neira · Cajamarca",
        categorias = emptySet(),
        amenidades = emptySet(),
        incluidaEnPlan = true,
        lat = -12.1192,
        lng = -76.9918
    )
}
