/*
 * Turns a backend user profile into a subscription plan, preferring the plan id and falling back
 * to case-insensitive keyword matching on the plan name; null means neither gave a match.
 */
package com.example.miprimeraappia.network

import com.example.miprimeraappia.ui.state.PlanSuscripcion

object PlanApiMapper {
    fun toPlanSuscripcion(profile: ApiUserProfileDto): PlanSuscripcion? {
        PlanSuscripcion.fromBackendId(profile.planId)?.let { return it }
        // An unrecognized id together with a null name yields null.
        val name = profile.planName ?: return null
        // Branches are tried in order, so the first match wins: "Pro 1200" contains "Pro" and
        // becomes RitualPro, not Starter.
        return when {
            name.contains("Altura 2000", ignoreCase = true) ||
                name.contains("2000", ignoreCase = true) ||
                name.contains("Ritual Pro", ignoreCase = true) ||
                name.contains("Pro", ignoreCase = true) -> PlanSuscripcion.RitualPro
            name.contains("Altura 1600", ignoreCase = true) ||
                name.contains("1600", ignoreCase = true) ||
                name.contains("Ritu Pass", ignoreCase = true) ||
                name.contains("Cafetalero", ignoreCase = true) -> PlanSuscripcion.RituPass
            name.contains("Altura 1200", ignoreCase = true) ||
                name.contains("1200", ignoreCase = true) ||
                name.contains("Starter", ignoreCase = true) ||
                name.contains("Básico", ignoreCase = true) ||
                name.contains("Basico", ignoreCase = true) -> PlanSuscripcion.Starter
            else -> null
        }
    }
}
