package com.example.miprimeraappia.ui.theme

/**
 * Lower-camel names under which many screens read the theme values of Color.kt and Type.kt.
 * They live in their own file because each pair would share one JVM getter name.
 */
val plusJakartaSans = PlusJakartaSans
val interFont = InterFont
val rituHomeNavy = RituHomeNavy
val rituHomeBeige = RituHomeBeige
val rituGold = RituGold
val accentGreen = AccentGreen
