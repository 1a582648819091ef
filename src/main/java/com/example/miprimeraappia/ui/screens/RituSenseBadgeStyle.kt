package com.example.miprimeraappia.ui.screens

/** Variante del badge de la card. */
enum class RituSenseBadgeStyle { Auto, Beige }
