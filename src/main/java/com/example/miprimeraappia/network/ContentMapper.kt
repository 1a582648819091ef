/*
 * Converts the backend content payload into the app's Content model, one list per section, keeping
 * each list's order. Optional text fields become empty strings, and several fields are renamed
 * along the way, for example badge to farmerType and detail to description. Achievements also get
 * their goal and metric inferred from whichever target fields the backend sent.
 */
package com.example.miprimeraappia.network

object ContentMapper {
    fun fromApi(dto: ApiContentDto): Content =
        Content(
            heroBanners = dto.heroBanners.map { b ->
                HeroBannerContent(
                    id = b.id,
                    title = b.title,
                    subtitle = b.subtitle.orEmpty(),
                    ctaLabel = b.ctaLabel.orEmpty(),
                    bannerBadge = b.badge.orEmpty(),
                    imageKey = b.imageKey.orEmpty(),
                    isNavy = b.navyBackground,
                    isLight = b.lightText,
                    action = b.action.orEmpty(),
                    requiresCard = b.requiresCard,
                    requiresNoCard = b.requiresNoCard,
                )
            },
            farmers = dto.farmers.map { f ->
                FarmerContent(
                    id = f.id,
                    name = f.name,
                    location = f.location.orEmpty(),
                    farmerType = f.badge.orEmpty(),
                    initials = f.initials.orEmpty(),
                    gradUrl = f.avatarGradient,
                    origenTag = f.originTag,
                    description = f.detail.orEmpty(),
                )
            },
            regions = dto.regions.map { r ->
                RegionContent(
                    id = r.id,
                    region = r.region,
                    altitude = r.altitude.orEmpty(),
                    varietals = r.notes.orEmpty(),
                    origin = r.originTag,
                    profileNote = r.detail.orEmpty(),
                )
            },
            extractionMethods = dto.extractionMethods.map { e ->
                ExtractionMethodContent(
                    id = e.id,
                    name = e.name,
                    baristaProfile = e.profile.orEmpty(),
                    technicalDetail = e.description.orEmpty(),
                    badge = e.methodTag,
                    educationalContent = e.detail.orEmpty(),
                )
            },
            articles = dto.articles.map { a ->
                ArticleContent(
                    id = a.id,
                    category = a.category.orEmpty(),
                    title = a.title,
                    summary = a.summary.orEmpty(),
                    content = a.detail.orEmpty(),
                    coverColor = a.gradient,
                    originTag = a.originTag,
                )
            },
            achievements = dto.achievements.map { a ->
                val objetivo = a.target ?: a.targetOrders ?: a.targetCafes ?: a.targetStreak ?: 1
                // The goal objetivo is the first non-null of target, targetOrders, targetCafes and
                // targetStreak, defaulting to 1. A non-blank backend metric wins. Otherwise a
                // streak target gives "streak", then a cafes target gives "cafes", then icon key
                // "gift" in any case gives "gifts", and anything else gives "orders". Because the
                // checks run in this order, a record with both targetStreak and targetCafes is
                // classed as "streak".
                val metric = a.metric?.takeIf { it.isNotBlank() } ?: when {
                    a.targetStreak != null -> "streak"
                    a.targetCafes != null -> "cafes"
                    a.iconKey.equals("gift", ignoreCase = true) -> "gifts"
                    else -> "orders"
                }
                // Missing per-metric targets are filled from objetivo only for the matching
                // metric. With metric "cafes" and target 5, targetCafes becomes 5 while
                // targetOrders and targetStreak stay null. The metrics "orders", "gifts" and
                // "sense" all fill targetOrders. rewardBeans defaults to 0 and category defaults
                // to "general".
                AchievementDef(
                    id = a.id,
                    titulo = a.title,
                    description = a.description.orEmpty(),
                    iconKey = a.iconKey.orEmpty(),
                    category = a.category ?: "general",
                    metric = metric,
                    target = objetivo,
                    rewardBeans = a.rewardBeans ?: 0,
                    targetOrders = a.targetOrders ?: if (metric == "orders" || metric == "gifts" || metric == "sense") objetivo else null,
                    targetCafes = a.targetCafes ?: if (metric == "cafes") objetivo else null,
                    targetStreak = a.targetStreak ?: if (metric == "streak") objetivo else null,
                )
            },
        )
}
