package com.example.miprimeraappia.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Ambas familias usan la fuente predeterminada del sistema
val PlusJakartaSans = FontFamily.Default   // Para títulos, números grandes, labels de estado
/**
 * Both aliases point to FontFamily.Default, so title and body styles differ only by weight, size
 * and spacing. Giving one a real font changes every style that uses that alias.
 */
val InterFont        = FontFamily.Default  // Para cuerpo de texto, descripciones, labels small

/**
 * Only the slots set here change; all other Material 3 slots keep library defaults. Spacings are
 * fixed sp values that follow font size: 22 × 0.04 = 0.88, 20 × 0.04 = 0.8, 11 × 0.03 = 0.33.
 * bodySmall line height is 9 × 1.4 = 12.6. A new font size therefore needs its spacing recomputed
 * by hand.
 */
val Typography = Typography(

    // ── Display: números grandes en tarjetas de stats ────────────────────
    headlineLarge = TextStyle(
        fontFamily  = PlusJakartaSans,
        fontWeight  = FontWeight.Bold,
        fontSize    = 22.sp,
        letterSpacing = 0.88.sp
    ),

    // ── Títulos de sección ───────────────────────────────────────────────
    headlineMedium = TextStyle(
        fontFamily  = PlusJakartaSans,
        fontWeight  = FontWeight.Bold,
        fontSize    = 20.sp,
        letterSpacing = 0.8.sp
    ),

    // ── Títulos de card ──────────────────────────────────────────────────
    titleLarge = TextStyle(
        fontFamily  = PlusJakartaSans,
        fontWeight  = FontWeight.SemiBold,
        fontSize    = 15.sp
    ),

    // ── Títulos de lista ─────────────────────────────────────────────────
    titleMedium = TextStyle(
        fontFamily  = PlusJakartaSans,
        fontWeight  = FontWeight.SemiBold,
        fontSize    = 13.sp,
        letterSpacing = 0.4.sp
    ),

    // ── Etiquetas de sección (ALL CAPS en componentes) ───────────────────
    titleSmall = TextStyle(
        fontFamily  = PlusJakartaSans,
        fontWeight  = FontWeight.SemiBold,
        fontSize    = 11.sp,
        letterSpacing = 0.33.sp
    ),

    // ── Cuerpo de texto grande ───────────────────────────────────────────
    bodyLarge = TextStyle(
        fontFamily  = InterFont,
        fontWeight  = FontWeight.Normal,
        fontSize    = 13.sp,
        letterSpacing = 0.4.sp
    ),

    // ── Cuerpo de texto mediano (descripciones en cards) ─────────────────
    bodyMedium = TextStyle(
        fontFamily  = InterFont,
        fontWeight  = FontWeight.Normal,
        fontSize    = 11.sp
    ),

    // ── Cuerpo de texto pequeño ──────────────────────────────────────────
    bodySmall = TextStyle(
        fontFamily  = InterFont,
        fontWeight  = FontWeight.Light,
        fontSize    = 9.sp,
        lineHeight  = 12.6.sp
    ),

    // ── Labels de interfaz (subtítulos en cards) ─────────────────────────
    labelLarge = TextStyle(
        fontFamily  = PlusJakartaSans,
        fontWeight  = FontWeight.Medium,
        fontSize    = 10.sp
    ),

    // ── Labels de monto/monto secundario ─────────────────────────────────
    labelMedium = TextStyle(
        fontFamily  = InterFont,
        fontWeight  = FontWeight.Medium,
        fontSize    = 8.sp,
        letterSpacing = 0.4.sp
    ),

    // ── Labels tipo pill/badge (ALL CAPS) ────────────────────────────────
    labelSmall = TextStyle(
        fontFamily  = PlusJakartaSans,
        fontWeight  = FontWeight.ExtraBold,
        fontSize    = 10.sp,
        letterSpacing = 0.8.sp
    )
)
