/*
 * Builds one light Material3 color scheme from the palette constants and applies it, together with
 * Typography, through RituTheme. MiPrimeraAppIATheme forwards its content to RituTheme.
 */
package com.example.miprimeraappia.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles that are not set here keep the library's light defaults. Because this is declared at file
 * level, every use of RituTheme shares the same scheme.
 */
private val RituColorScheme = lightColorScheme(
    primary = RituHomeNavy,
    onPrimary = CardBg,
    primaryContainer = RituHomeBeige,
    secondary = TextSecondary,
    onSecondary = CardBg,
    tertiary = RituGold,
    background = PageBg,
    onBackground = TextPrimary,
    surface = CardBg,
    onSurface = TextPrimary,
    outline = RituDivider
)

@Composable
fun RituTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = RituColorScheme,
        typography = Typography,
        content = content
    )
}

// darkTheme y dynamicColor se ignoran: siempre se aplica el tema Ritu.
@Composable
fun MiPrimeraAppIATheme(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    RituTheme(content = content)
}
