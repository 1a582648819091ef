/*
 * Plain JUnit tests, with no Android runner, of pure rules: order timing and stage mapping, the
 * fallback for drinks outside the plan, and the random café pick.
 */
package com.example.miprimeraappia.ui.state

import com.example.miprimeraappia.domain.cafe
import com.example.miprimeraappia.domain.pedido
import com.example.miprimeraappia.ui.EtapaPedidoEnCurso
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.mapBackendStatusToEtapa
import com.example.miprimeraappia.ui.parsePrepMinutesFromLabel
import com.example.miprimeraappia.ui.pedidoRemainingSeconds
import com.example.miprimeraappia.ui.pedidoTiempoEtapaLabel
import com.example.miprimeraappia.ui.screens.pickCafeSuerte
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StateRulesTest {
    @Test
    fun pedidoTimeFunctions() {
        // The first number of a range is used. A 90-minute label comes back as 45, and a label
        // with no number gives 8.
        assertEquals(12, parsePrepMinutesFromLabel("12-15 min"))
        assertEquals(45, parsePrepMinutesFromLabel("90 min"))
        assertEquals(8, parsePrepMinutesFromLabel("pronto"))
        val pedido = PedidoEnCursoUi("Café", "Americano", prepMinutes = 8, startedAtMillis = 1_000_000)
        // 8 minutes is 480 s, and 100 s after the start 380 s remain. A time before the start
        // gives the full 480, and one far past the end gives 0, never a negative value.
        assertEquals(380, pedidoRemainingSeconds(pedido, nowMillis = 1_100_000))
        assertEquals(480, pedidoRemainingSeconds(pedido, nowMillis = 0))
        assertEquals(0, pedidoRemainingSeconds(pedido, nowMillis = 9_000_000))
        // 380 s is shown as 6:20.
        assertEquals("Listo en 6:20", pedidoTiempoEtapaLabel(pedido, 380))
        // READY in upper case maps to a stage with no countdown, so the remaining time is null.
        val listo = pedido.copy(etapa = mapBackendStatusToEtapa("READY"))
        assertNull(pedidoRemainingSeconds(listo))
        assertEquals(EtapaPedidoEnCurso.Sirviendo, mapBackendStatusToEtapa("preparing"))
        assertEquals(EtapaPedidoEnCurso.Preparando, mapBackendStatusToEtapa(null))
    }

    @Test
    fun bebidaOutsideThePlanFallsBack() {
        // A drink in the plan is kept. Capuchino falls back to the given drink, and null falls
        // back to the default, Americano.
        assertEquals("Expresso", "Expresso".normalizedRituBebida("Infusión"))
        assertEquals("Infusión", "Capuchino".normalizedRituBebida("Infusión"))
        assertEquals("Americano", (null as String?).normalizedRituBebida())
        val prefs = RituUserPrefs(bebidaDefault = "Infusión")
        // The saved default wins over the last ordered drink, Latte.
        assertEquals("Infusión", resolveBebidaParaPedir(prefs, listOf(pedido("Café Norte", bebida = "Latte"))))
    }

    @Test
    fun suertePrefersAPlanCafeNotVisitedYet() {
        val norte = cafe("1", "Café Norte")
        val sur = cafe("2", "Café Sur")
        // Café Norte - Centro counts as a visit to Café Norte, but the gift at Café Sur doesn't
        // count. That leaves Sur as the only unvisited café, and ten runs check the random pick.
        val historial = listOf(pedido("Café Norte - Centro"), pedido("Café Sur").copy(esRegalo = true))
        repeat(10) { assertEquals(sur, pickCafeSuerte(historial, listOf(norte, sur))) }
        // When every café has been visited the pick still returns one, and an empty list gives
        // null.
        assertEquals(norte, pickCafeSuerte(historial, listOf(norte)))
        assertNull(pickCafeSuerte(historial, emptyList()))
    }
}
