package com.example.miprimeraappia.ui.state

import androidx.annotation.DrawableRes
import com.ruptivo.ritu.R

/** Bebida del menú del café. */
data class CafeMenuDrinkUi(
    val id: String,
    val backendProductId: Int? = null,
    val label: String,
    val grano: String = "Especialidad del plan",
    val notas: String = "",
    /** Precio de referencia en soles. */
    val precioSoles: Double = 0.0,
    @DrawableRes val cupImageRes: Int = R.drawable.cup_americano,
)
