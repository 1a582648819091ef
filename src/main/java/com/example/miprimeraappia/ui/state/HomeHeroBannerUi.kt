/*
 * Holds the display data and tap action for one hero banner on the home screen.
 */
package com.example.miprimeraappia.ui.state

import com.ruptivo.ritu.R

/**
 * lightText defaults to whatever navyBackground is, so text stays light on navy unless set
 * separately.
 */
data class HomeHeroBannerUi(
    val id: String,
    val title: String,
    val subtitle: String,
    val ctaLabel: String,
    val badge: String? = null,
    val imageRes: Int = R.drawable.home_bottom_banner,
    val navyBackground: Boolean = true,
    val lightText: Boolean = navyBackground,
    val action: HomeHeroBannerAction,
    val cafeId: String? = null
)
