/*
 * UI-ready counterparts of the editorial DTOs. They keep the same ids but use renamed fields and
 * non-null texts wherever the screens need them. Only a few optional fields stay nullable, such as
 * the gradient, origin and badge tags. Whatever builds these must therefore supply fallbacks for
 * texts the API leaves out.
 */
package com.example.miprimeraappia.network

import unnamed.GamificationMilestone

/** Contenido editorial ya listo para la interfaz. */
data class Content(
    val heroBanners: List<HeroBannerContent> = emptyList(),
    val farmers: List<FarmerContent> = emptyList(),
    val regions: List<RegionContent> = emptyList(),
    val extractionMethods: List<ExtractionMethodContent> = emptyList(),
    val articles: List<ArticleContent> = emptyList(),
    val achievements: List<AchievementDef> = emptyList(),
)

/**
 * bannerBadge holds what ApiHeroBannerDto calls badge. action and imageKey are required here,
 * though they are optional there.
 */
data class HeroBannerContent(
    val id: String, val title: String, val subtitle: String, val ctaLabel: String, val bannerBadge: String,
    val imageKey: String, val isNavy: Boolean, val isLight: Boolean, val action: String,
    val requiresCard: Boolean, val requiresNoCard: Boolean,
)

data class FarmerContent(
    val id: String, val name: String, val location: String, val farmerType: String, val initials: String,
    val gradUrl: String?, val origenTag: String?, val description: String,
)

/**
 * origin is the region's nullable origin tag and the only nullable field a region has.
 */
data class RegionContent(
    val id: String, val region: String, val altitude: String, val varietals: String, val origin: String?,
    val profileNote: String,
)

data class ExtractionMethodContent(
    val id: String, val name: String, val baristaProfile: String, val technicalDetail: String, val badge: String?,
    val educationalContent: String,
)

data class ArticleContent(
    val id: String, val category: String, val title: String, val summary: String, val content: String,
    val coverColor: String?, val originTag: String?,
)

/**
 * titulo is the achievement's title. category and metric are non-null strings here, though
 * nullable in the DTO.
 */
data class AchievementDef(
    val id: String, val titulo: String, val description: String, val iconKey: String, val category: String,
    val metric: String, val target: Int, val rewardBeans: Int, val targetOrders: Int?, val targetCafes: Int?,
    val targetStreak: Int?,
)

/** Hitos de granos de café; vacío cuando no hay sesión o el backend no responde. */
data class GamificationConfig(val milestones: List<GamificationMilestone> = emptyList())
