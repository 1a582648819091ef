package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.CafeExplorarUi

/** Comparador para ordenar por `distanciaMetros()` ascendente. */
class CafeDistanciaComparator<T> : Comparator<T> {
    /**
     * Both items must be CafeExplorarUi; any other element type throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as CafeExplorarUi).distanciaMetros(),
        (o2 as CafeExplorarUi).distanciaMetros(),
    )
}
