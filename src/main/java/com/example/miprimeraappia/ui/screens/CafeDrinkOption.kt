/*
 * Models a drink choice for the screens, supplies three fixed plan drinks as a fallback list, and
 * converts menu UI drinks into the same model so both sources render alike.
 */
package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.CafeMenuDrinkUi
import com.ruptivo.ritu.R

/**
 * The fallback entries set neither subtitulo nor backendProductId, so they show the default
 * subtitle and carry a null product id.
 */
data class CafeDrinkOption(
    val id: String,
    val label: String,
    val cupImageRes: Int,
    val grano: String,
    val notas: String,
    val subtitulo: String = "Especialidad del plan",
    val backendProductId: Int? = null
)

/** Bebidas del plan cuando el café aún no trae menú; el orden sigue a rituBebidasPlan. */
val neiraDrinks = listOf(
    CafeDrinkOption("infusion", "Infusión", R.drawable.cup_infusion, "Hierbas de la casa", "Suave y aromática"),
    CafeDrinkOption("americano", "Americano", R.drawable.cup_americano, "Chanchamayo · tueste medio", "Cacao y panela"),
    CafeDrinkOption("espresso", "Expresso", R.drawable.cup_expresso, "Cajamarca · tueste medio", "Cuerpo intenso"),
)

/**
 * Copies fields one to one but never passes subtitulo, so every converted drink gets the default
 * subtitle.
 */
fun CafeMenuDrinkUi.toDrinkOption(): CafeDrinkOption = CafeDrinkOption(
    id = id,
    label = label,
    cupImageRes = cupImageRes,
    grano = grano,
    notas = notas,
    backendProductId = backendProductId,
)
