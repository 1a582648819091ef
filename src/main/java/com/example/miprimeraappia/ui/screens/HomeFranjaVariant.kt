package com.example.miprimeraappia.ui.screens

/** Variante visual de la franja en Home. */
private enum class HomeFranjaVariant {
    /**
     * These are the only two variants, so a when over them needs no else branch.
     */
    Dark,
    Light,
}
