package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PedidoHistorialItem

/**
 * "Voy a tener suerte": a random plan café, preferring one with no own order in the history yet.
 * Null only when no café is in the plan.
 */
fun pickCafeSuerte(
    historial: List<PedidoHistorialItem>,
    cafesEnPlan: List<CafeExplorarUi>,
): CafeExplorarUi? {
    val visitados = historial.filter { !it.esRegalo }.map { it.cafe }
    val nuevos = cafesEnPlan.filter { cafe -> visitados.none { it.contains(cafe.name, ignoreCase = true) } }
    return nuevos.ifEmpty { cafesEnPlan }.randomOrNull()
}
