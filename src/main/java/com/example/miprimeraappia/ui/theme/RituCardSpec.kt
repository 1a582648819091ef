package com.example.miprimeraappia.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Medidas comunes de tarjeta: radio, sombra, borde, altura mínima y relleno. */
object RituCardSpec {
    val radius: Dp = 18.dp
    val shadow: Dp = 4.dp
    /**
     * This is its own value, separate from RituOutlineBorder and RituDivider, so editing those
     * leaves card borders unchanged.
     */
    val borderColor: Color = Color(0xFFE8E6E3)
    val minRowHeight: Dp = 72.dp
    val contentPadding: Dp = 12.dp
}
