/*
 * Gson shapes of the editorial content response: one object that holds six lists, one per kind of
 * content. @SerializedName maps snake_case JSON keys onto camelCase properties, and properties
 * without it are matched by their own names. Each item has a non-null id plus one non-null label
 * field (title, name or region), while most other texts are nullable.
 */
package com.example.miprimeraappia.network

import com.google.gson.annotations.SerializedName

/** Contenido editorial (GET app/content). */
data class ApiContentDto(
    @SerializedName("hero_banners") val heroBanners: List<ApiHeroBannerDto> = emptyList(),
    val farmers: List<ApiFarmerDto> = emptyList(),
    val regions: List<ApiRegionDto> = emptyList(),
    @SerializedName("extraction_methods") val extractionMethods: List<ApiExtractionMethodDto> = emptyList(),
    val articles: List<ApiArticleDto> = emptyList(),
    val achievements: List<ApiAchievementDto> = emptyList(),
)

/**
 * HeroBannerContent holds these same fields with non-null texts. Here navy_background and
 * light_text default to true, and the two card requirements default to false.
 */
data class ApiHeroBannerDto(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    @SerializedName("cta_label") val ctaLabel: String? = null,
    val badge: String? = null,
    @SerializedName("image_key") val imageKey: String? = null,
    @SerializedName("navy_background") val navyBackground: Boolean = true,
    @SerializedName("light_text") val lightText: Boolean = true,
    val action: String? = null,
    @SerializedName("requires_card") val requiresCard: Boolean = false,
    @SerializedName("requires_no_card") val requiresNoCard: Boolean = false,
)

data class ApiFarmerDto(
    val id: String,
    val name: String,
    val location: String? = null,
    val badge: String? = null,
    val initials: String? = null,
    @SerializedName("avatar_gradient") val avatarGradient: String? = null,
    @SerializedName("origin_tag") val originTag: String? = null,
    val detail: String? = null,
)

data class ApiRegionDto(
    val id: String,
    val region: String,
    val altitude: String? = null,
    val notes: String? = null,
    @SerializedName("origin_tag") val originTag: String? = null,
    val detail: String? = null,
)

data class ApiExtractionMethodDto(
    val id: String,
    val name: String,
    val profile: String? = null,
    val description: String? = null,
    @SerializedName("method_tag") val methodTag: String? = null,
    val detail: String? = null,
)

/**
 * origin_tag appears on farmers, regions and articles alike, always as a nullable string.
 */
data class ApiArticleDto(
    val id: String,
    val category: String? = null,
    val title: String,
    val summary: String? = null,
    val detail: String? = null,
    val gradient: String? = null,
    @SerializedName("origin_tag") val originTag: String? = null,
)

/**
 * target is the generic goal, and target_orders, target_cafes and target_streak are separate
 * optional goals. AchievementDef makes target and reward_beans non-null but keeps the other three
 * nullable.
 */
data class ApiAchievementDto(
    val id: String,
    val title: String,
    val description: String? = null,
    @SerializedName("icon_key") val iconKey: String? = null,
    val category: String? = null,
    val metric: String? = null,
    val target: Int? = null,
    @SerializedName("target_orders") val targetOrders: Int? = null,
    @SerializedName("target_cafes") val targetCafes: Int? = null,
    @SerializedName("target_streak") val targetStreak: Int? = null,
    @SerializedName("reward_beans") val rewardBeans: Int? = null,
)
