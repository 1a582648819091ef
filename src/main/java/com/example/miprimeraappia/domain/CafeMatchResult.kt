package com.example.miprimeraappia.domain

/** Resultado de match para una cafetería. */
data class CafeMatchResult(
    val cafeId: String,
    val matchPercent: Int,
    val razon: String
)
