package com.example.miprimeraappia.ui.components

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.example.miprimeraappia.network.CulqiTokenClient
import com.example.miprimeraappia.network.RituApiClient
import com.example.miprimeraappia.ui.shell.PlanCheckoutPending
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.theme.RituTheme
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checkout sheet's card input rules and the payment step (tokenizer on a local server). */
@RunWith(RobolectricTestRunner::class)
class PlanCheckoutBottomSheetTest {
    @get:Rule val rule = createComposeRule()

    private lateinit var server: HttpServer
    private var tokenOk = false
    private var tokenBody = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        fun respond(path: String, answer: (String) -> Pair<Int, String>) = server.createContext(path) { ex ->
            val (code, json) = answer(ex.requestBody.readBytes().decodeToString())
            val bytes = json.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        respond("/app/payments/config") { 200 to """{"success":true,"data":{"public_key":"pk_test"}}""" }
        respond("/tokens") { body ->
            tokenBody = body
            if (tokenOk) 201 to """{"id":"tkn_test"}""" else 402 to """{"user_message":"Tarjeta rechazada por el banco"}"""
        }
        server.start()
        val base = "http://localhost:${server.address.port}/"
        System.setProperty(RituApiClient.BASE_URL_PROPERTY, base)
        System.setProperty(CulqiTokenClient.BASE_URL_PROPERTY, base)
    }

    @After
    fun stopServer() = server.stop(0)

    private fun showSheet(onCheckout: (PlanSuscripcion, String) -> Unit = { _, _ -> }) = rule.setContent {
        RituTheme {
            PlanCheckoutBottomSheet(
                plan = PlanCheckoutPending("Americano", 0.0, null, null, "Caliente · En barra", "8 min"),
                cafeFallback = null,
                onDismiss = {},
                onCheckout = onCheckout,
            )
        }
    }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo()

    @Test
    fun cardNumberKeepsSixteenDigitsInGroupsOfFour() {
        showSheet()
        field("Número de tarjeta").performTextInput("4111-1111 1111 1111 99")
        field("Número de tarjeta").assertTextEquals("Número de tarjeta", "4111 1111 1111 1111")
        val pagar = rule.onNodeWithText("Pagar S/ 49 / mes y pedir").performScrollTo()
        pagar.assertIsNotEnabled()
        field("MMAA").performTextInput("12/28")
        field("CVV").performTextInput("123")
        field("Correo").performTextInput("ana@correo.pe")
        pagar.assertIsEnabled()
    }

    @Test
    fun refusedCardShowsTheTokenizerMessageThenPaysWithTheChosenPlan() {
        var pagado: Pair<PlanSuscripcion, String>? = null
        showSheet { plan, token -> pagado = plan to token }
        rule.onNodeWithText("Plan Pro").performScrollTo().performClick()
        field("Número de tarjeta").performTextInput("4111111111111111")
        field("MMAA").performTextInput("0928")
        field("CVV").performTextInput("123")
        field("Correo").performTextInput("ana@correo.pe")
        rule.onNodeWithText("Pagar S/ 89 / mes y pedir").performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Tarjeta rechazada por el banco")).fetchSemanticsNodes().isNotEmpty() }
        assertNull(pagado)
        assertTrue(tokenBody, tokenBody.contains("\"expiration_month\":\"09\"") && tokenBody.contains("\"expiration_year\":\"2028\""))

        tokenOk = true
        rule.onNodeWithText("Pagar S/ 89 / mes y pedir").performScrollTo().assertIsEnabled().performClick()
        rule.waitUntil(10_000) { pagado != null }
        assertEquals(PlanSuscripcion.RitualPro to "tkn_test", pagado)
    }
}
