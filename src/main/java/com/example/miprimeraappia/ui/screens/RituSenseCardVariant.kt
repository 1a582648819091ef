package com.example.miprimeraappia.ui.screens

/** Variante visual de la card. */
enum class RituSenseCardVariant { Default, OrigenNavy }
