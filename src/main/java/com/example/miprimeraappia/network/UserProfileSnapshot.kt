package com.example.miprimeraappia.network

import com.example.miprimeraappia.ui.state.MetodoPagoTipo
import com.example.miprimeraappia.ui.state.MetodoPagoUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion

/** Perfil del backend ya convertido a modelos de la interfaz. */
data class UserProfileSnapshot(
    val name: String?,
    val email: String?,
    val phone: String?,
    val planName: String? = null,
    val planAllowedDrinks: List<String> = emptyList(),
    val coffeeBeans: Int = 0,
    val ritualCreditsSoles: Double = 0.0,
    val paymentMethods: List<MetodoPagoUi> = emptyList(),
    val unlockedAchievements: Set<String> = emptySet(),
    val achievementStats: AchievementStats = AchievementStats(),
    val homeLat: Double? = null,
    val homeLng: Double? = null,
    val plan: PlanSuscripcion? = null,
)

data class AchievementStats(val totalOrders: Int = 0, val orders: Int = 0)

fun ApiAchievementStatsDto?.toUi(): AchievementStats =
    AchievementStats(totalOrders = this?.totalOrders ?: 0, orders = this?.orders ?: 0)

/** The brand picks the type by its label (Visa when unknown); the label shows the last four digits. */
fun ApiPaymentMethodDto.toMetodoPagoUi(): MetodoPagoUi = MetodoPagoUi(
    id = id,
    tipo = MetodoPagoTipo.entries.firstOrNull { it.label.equals(brand, ignoreCase = true) } ?: MetodoPagoTipo.Visa,
    maskedLabel = "•••• ${last4.orEmpty()}",
    isDefault = isDefault,
)
