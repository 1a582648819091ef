/*
 * Defines the app's fixed color palette as top-level Compose Color constants, each built from an
 * ARGB hex value whose leading FF byte makes it fully opaque. Some names are plain aliases of
 * others (pedirPageBg, rituInk, rituAccent, PlanRituSurface), so changing a base color also
 * changes every alias that points to it. Theme.kt feeds several of these into the Material color
 * scheme.
 */
package com.example.miprimeraappia.ui.theme

import androidx.compose.ui.graphics.Color

val AccentGreen = Color(0xFF65A30D)
val AccentGreenLight = Color(0xFF84CC16)
val PageBg = Color(0xFFF5F5F5)
val CardBg = Color(0xFFFFFFFF)
val NavBg = Color(0xFFFFFFFF)
val TextPrimary = Color(0xFF171717)
val TextSecondary = Color(0xFF404040)
val TextMuted = Color(0xFF737373)
val InputBg = Color(0xFFD4D4D8)
val ChipBg = Color(0xFFFFFFFF)
val ActionBtnBg = Color(0xFFE5E5E5)
/**
 * Has the same value as ActionBtnBg but is a separate constant; Theme.kt uses it as the outline
 * role.
 */
val RituDivider = Color(0xFFE5E5E5)

val RituPurplePrimary = Color(0xFF6B3FA0)
val RituBackgroundXml = Color(0xFFFAFAF8)
val RituSurfaceWhite = Color(0xFFFFFFFF)
val RituOutlineBorder = Color(0xFFE8E6E0)
val RituSearchBarFill = Color(0xFFF1F0EE)
val RituXmlTextPrimary = Color(0xFF1A1A1A)
val RituXmlTextSecondary = Color(0xFF888888)

val RituPageWarmBg = Color(0xFFF7F7F5)
/**
 * This alias reads RituPageWarmBg, so the two always stay the same color.
 */
val pedirPageBg = RituPageWarmBg
val RituHomeNavy = Color(0xFF1A2533)
val rituInk = RituHomeNavy
val RituHomeBeige = Color(0xFFE8E0D1)
val RituHomeDotMuted = Color(0xFFD4D4D4)
val RituGold = Color(0xFFC9A962)
val rituAccent = RituGold
val RituGoldLight = Color(0xFFD1A153)

// Superficies de planes
val PlanRituSurface = RituHomeBeige
val PlanCoffeeSurface = Color(0xFFF0F7E8)
val PlanVipSurface = Color(0xFFF3EDFA)

// Paleta Material3
val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)
