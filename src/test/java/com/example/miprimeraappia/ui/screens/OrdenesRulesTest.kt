/*
 * Checks two rules behind the Pedidos tab: how OrdenesScreen lays out a mixed order history, and
 * the exact text buildRegaloMensajeCompartir builds for a gift. The first test passes a fixed
 * history straight into OrdenesScreen, with every other input empty, null or a no-op. It then
 * compares the vertical positions of the headers and rows on screen. The second test builds a
 * RegaloEnvioPayload around a café fetched from the local backend and compares the whole message,
 * including the variant with a blank message.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.RegaloEnvioPayload
import com.example.miprimeraappia.ui.state.RituSessionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ritu.backend.RituBackendServer

/** The rules the Pedidos tab rests on: order grouping and the gift share message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OrdenesRulesTest {
    @get:Rule
    val rule = createComposeRule()
    private val server = RituBackendServer.startLocal()

    @Test
    fun pedidosSeAgrupanPorEstadoYSoloLosRecogidosSeRepiten() {
        // There is one order in each state, plus a gift order (esRegalo). The in-progress order
        // has the latest date, and the cancelled order is older than the picked-up one.
        val historial = listOf(
            PedidoHistorialItem("1", "Americano", "Café Norte · Surco", "Recogido", "15/12 | 08:40 a. m."),
            PedidoHistorialItem("2", "Expresso", "Café Sur · Barranco", "Cancelado", "14/12 | 08:00 a. m."),
            PedidoHistorialItem("3", "Infusión", "Café Centro · Lima", "En curso", "16/12 | 09:10 a. m."),
            PedidoHistorialItem("4", "Americano", "Café Sur", "Regalo enviado", "13/12 | 10:00 a. m.", esRegalo = true),
        )
        rule.setContent {
            OrdenesScreen(
                pedidoCurso = null, cafePedidoActivo = null, session = RituSessionState(historialPedidos = historial),
                cafeMenuDrinks = emptyList(), cafeMenuLoading = false, cafeMenuError = null, onPreparePedido = {},
                onCancelarCurso = {}, onConfirmarPedido = { _, _, _, _ -> }, pedidoSolicitarFeedback = false,
                onClearFeedbackRequest = {}, onAgregarMetodo = {}, onActivarNotificaciones = {}, onPedirCafe = {},
                onSuscripcion = {}, historial = historial, bebidasRestantes = 0, regalosRestantes = 0,
                ritual = RituSessionState().ritual, regaloCanjeNotif = null, regaloRecibidoNotif = null,
                regalosRecibidos = emptyList(), regaloRecibidoDestacado = null, onClearRegaloCanjeNotif = {},
                onClearRegaloRecibidoNotif = {}, onVerRegaloRecibido = {}, onClearRegaloRecibidoDestacado = {},
                onRegalarDeNuevo = {}, regaloPrefill = null, onConsumeRegaloPrefill = {}, planActivo = null,
                cafesEnPlan = emptyList(), cafes = emptyList(), onPedirDesdeSense = {}, onRepetir = {},
                onPedirCafeDesdeExplorar = {}, onCafePasada = {}, onPedirDesdeHistorial = { _, _ -> },
                onPedirConSuerte = {}, onCerrarPedido = { _, _ -> }, onEnviarRegaloGrupal = {}, onEnviarRegaloCafe = { Result.success(it) },
                regalarModeRequest = false, onClearRegalarModeRequest = {}, pedirPaymentRequest = false,
                onClearPedirPaymentRequest = {}, pedidoPreferenciaBebida = "Americano", onSeleccionarBebida = {},
                bebida = "Americano", mensajeRegaloDefault = "", originTabLabel = "Pedidos",
            )
        }
        // This is the expected top-to-bottom order. The in-progress group comes first, with its
        // count of one. Under PASADAS the picked-up group comes before the cancelled one, even
        // though sorting by date would not give that order.
        val orden = listOf("EN CURSO · 1", "Café Centro · Lima", "PASADAS", "RECOGIDOS", "Café Norte · Surco", "CANCELADOS", "Café Sur · Barranco")
        // Each text is scrolled into view before its bounds are read. The pairs of top coordinate
        // and text are then sorted by top and must match the expected list exactly.
        val tops = orden.map { texto ->
            rule.onNodeWithText(texto).performScrollTo().fetchSemanticsNode().boundsInRoot.top to texto
        }
        assertEquals(orden, tops.sortedBy { it.first }.map { it.second })
        // There is exactly one "Repetir →" across four orders, so only the picked-up order offers
        // a repeat. The in-progress, cancelled and gift orders do not.
        assertEquals(1, rule.onAllNodesWithText("Repetir →").fetchSemanticsNodes().size)
    }

    @Test
    fun elMensajeParaCompartirLlevaBebidaCafeMensajeLinkYCodigo() {
        // The café comes from the backend so the message carries a real café name. first() fails
        // if the backend returns no cafés.
        val cafe = runBlocking { RituBackendRepository().fetchNearbyCafes().getOrThrow() }.first()
        val payload = RegaloEnvioPayload(
            phone = "", email = "luz@ritu.pe", message = "¡Salud!", viaTelefono = false, contactName = null, cafe = cafe,
            bebida = "Americano", giftCode = "QW7K9P", giftUrl = "https://ritu.pe/g/QW7K9P", destinatarioLabel = "Luz",
        )
        assertEquals(
            "Te regalo un Americano en ${cafe.name} con RITU: \"¡Salud!\"\n\n" +
                "Canjea SIN instalar la app:\nhttps://ritu.pe/g/QW7K9P\nCódigo: QW7K9P\n\n" +
                "¿Tienes RITU? Abre: ritu://gift/QW7K9P\n\n" +
                "Abre el link y da tu número de celular en barra; el cajero confirma tu regalo ☕",
            buildRegaloMensajeCompartir(payload),
        )
        // A message that is only a space drops the quoted part completely, so the text never
        // contains an empty quotation after the colon.
        assertTrue(!buildRegaloMensajeCompartir(payload.copy(message = " ")).contains(": \""))
    }
}
