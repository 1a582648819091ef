/*
 * Shows PlanCheckoutBottomSheet on its own inside RituTheme and drives its card form: the number
 * field's formatting, when the pay button is enabled, and card tokenization against the local
 * server. onCheckout gets the chosen plan and the token only after tokenization succeeds, so a
 * refused card leaves it uncalled. The pay button's text carries the selected plan's monthly
 * price, and that is how the tests find the button.
 */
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
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.example.miprimeraappia.ui.shell.PlanCheckoutPending
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.theme.RituTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ritu.backend.RituBackendServer

/** The checkout sheet's card input rules and the payment step, against the local backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PlanCheckoutBottomSheetTest {
    @get:Rule val rule = createComposeRule()

    private val server = RituBackendServer.startLocal()

    /**
     * The pending drink details are fixed; only the checkout callback changes between tests.
     */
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

    /**
     * Finds a field by its label among editable nodes and scrolls it into view before any action.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo()

    @Test
    fun cardNumberKeepsSixteenDigitsInGroupsOfFour() {
        showSheet()
        // Dashes, spaces and digits past sixteen are dropped, and the rest is grouped in fours.
        field("Número de tarjeta").performTextInput("4111-1111 1111 1111 99")
        // The node's text holds both the label and the value, so both are checked.
        field("Número de tarjeta").assertTextEquals("Número de tarjeta", "4111 1111 1111 1111")
        val pagar = rule.onNodeWithText("Pagar S/ 49 / mes y pedir").performScrollTo()
        // The button stays disabled until expiry, CVV and email are filled in as well.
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
        // Choosing Plan Pro changes the price on the button from S/ 49 to S/ 89.
        rule.onNodeWithText("Plan Pro").performScrollTo().performClick()
        field("Número de tarjeta").performTextInput("4111111111111112")
        // Expiry can be typed as four digits without a slash.
        field("MMAA").performTextInput("0999")
        field("CVV").performTextInput("123")
        field("Correo").performTextInput("ana@correo.pe")
        rule.onNodeWithText("Pagar S/ 89 / mes y pedir").performScrollTo().performClick()
        // Tokenizing goes to the server asynchronously, so the test waits up to ten seconds for
        // the message.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Número de tarjeta inválido")).fetchSemanticsNodes().isNotEmpty() }
        assertNull(pagado)

        // Only the number is replaced; the other fields keep their values and the button is
        // enabled again.
        field("Número de tarjeta").performTextClearance()
        field("Número de tarjeta").performTextInput("4111111111111111")
        rule.onNodeWithText("Pagar S/ 89 / mes y pedir").performScrollTo().assertIsEnabled().performClick()
        rule.waitUntil(10_000) { pagado != null }
        assertEquals(PlanSuscripcion.RitualPro, pagado?.first)
        // The token handed to onCheckout comes from the server and starts with "tkn_".
        assertTrue(pagado!!.second.startsWith("tkn_"))
    }
}
