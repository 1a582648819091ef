package com.example.miprimeraappia.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Medidas comunes de tarjeta: radio, sombra, borde, altura mínima y relleno. */
object RituCardSpec {
    val Radius: Dp = 18.dp
    val Shadow: Dp = 4.dp
    /**
     * This is its own value, separate from RituOutlineBorder and RituDivider, so editing those
     * leaves card borders unchanged.
     */
    val BorderColor: Color = Color(0xFFE8E6E3)
    val MinRowHeight: Dp = 72.dp
    val ContentPadding: Dp = 12.dp
}
