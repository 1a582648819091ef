package com.example.miprimeraappia.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Escala de titulares, cuerpo y metadatos. */
object RituTypeScale {
    /**
     * Sizes step down 14 > 12 > 10 sp. As sp units, they scale with the user's font size setting.
     */
    val titleSp = 14.sp
    val bodySp = 12.sp
    val metaSp = 10.sp
}

/** Espaciados verticales de las pantallas de pedido. */
object PuntuacionSpacing {
    val xl2 = 32.dp
}
