/*
 * Renders each screen on its own inside RituTheme, with callbacks that write into local variables,
 * then drives it by visible text. Each test checks what the callbacks received. No backend or view
 * model is involved: screens get plain models such as MetodoPagoUi, CafeMenuDrinkUi and
 * RituSessionState. A fixed viewport and native graphics mode apply to the whole class.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.example.miprimeraappia.ui.state.CafeMenuDrinkUi
import com.example.miprimeraappia.ui.state.MetodoPagoTipo
import com.example.miprimeraappia.ui.state.MetodoPagoUi
import com.example.miprimeraappia.ui.state.PedidoPersonalizacionUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RituSessionState
import com.example.miprimeraappia.ui.theme.RituTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each screen driven through its own callbacks, with the app theme and the real models. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RituScreensTest {
    @get:Rule val rule = createComposeRule()

    /**
     * One default Visa card is shared by the tests that need a payment method.
     */
    private val visa = MetodoPagoUi("visa-1", MetodoPagoTipo.Visa, "•••• 4242", isDefault = true)

    @Test
    fun splashCompletesAfterFadeAndHold() {
        var done = false
        // With the clock advanced by hand, the callback has not fired at 1300 ms but has by 1700
        // ms, so the splash finishes between those two times.
        rule.mainClock.autoAdvance = false
        rule.setContent { RituTheme { SplashScreen { done = true } } }
        rule.mainClock.advanceTimeBy(1300)
        assertFalse(done)
        rule.mainClock.advanceTimeBy(400)
        assertTrue(done)
    }

    @Test
    fun onboardingCompletesAfterThreePages() {
        var completo = false
        var saltado = false
        rule.setContent { RituTheme { OnboardingScreen(onComplete = { completo = true }, onSkip = { saltado = true }) } }
        rule.onNodeWithText("Siguiente").performClick()
        // One tap shows the second page. A second tap leads to the third page, whose button
        // completes onboarding without ever calling onSkip.
        rule.onNodeWithText("X cafés al mes\nsin sorpresas").assertExists()
        rule.onNodeWithText("Siguiente").performClick()
        rule.onNodeWithText("Pedir mi primer café").performClick()
        assertTrue(completo)
        assertFalse(saltado)
    }

    @Test
    fun onboardingSkip() {
        var completo = false
        var saltado = false
        rule.setContent { RituTheme { OnboardingScreen(onComplete = { completo = true }, onSkip = { saltado = true }) } }
        rule.onNodeWithText("Saltar").performClick()
        assertTrue(saltado)
        assertFalse(completo)
    }

    @Test
    fun authPhoneThenCodeAndGuest() {
        var telefono: String? = null
        var codigo: String? = null
        var invitado = false
        rule.setContent {
            RituTheme {
                AuthFlowScreen(
                    onComplete = {},
                    onGoogleSignIn = {},
                    onPhoneSubmit = { telefono = it },
                    onOtpComplete = { codigo = it },
                    onContinueWithoutAccount = { invitado = true },
                )
            }
        }
        // The guest button is checked first. The same composition then keeps using the phone form.
        rule.onNodeWithText("Continuar sin cuenta (modo prueba)").performScrollTo().performClick()
        assertTrue(invitado)
        // The input "+51 999 888 7770" reaches onPhoneSubmit as "519998887". Only digits count,
        // and the twelve digits are cut to the first nine, which drops the final "770".
        rule.onNode(hasSetTextAction()).performTextInput("+51 999 888 7770")
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        assertEquals("519998887", telefono)
        rule.onNodeWithText("Estamos a un paso").assertExists()
        // The code "12-34-56-78" gives "123456": digits only, cut to the first six.
        rule.onNode(hasSetTextAction()).performTextInput("12-34-56-78")
        rule.onNodeWithText("Siguiente").performClick()
        assertEquals("123456", codigo)
    }

    @Test
    fun customizeAndConfirmHandsOnThePersonalizacion() {
        // The four arguments of onFinalizarPedido are collected as a list so one equality check
        // covers them all.
        var pedido: List<Any?>? = null
        rule.setContent {
            RituTheme {
                CafeCustomizeScreen(
                    onBack = {},
                    onFinalizarPedido = { bebida, extras, productId, opciones -> pedido = listOf(bebida, extras, productId, opciones) },
                    tieneTarjetaParaExtras = true,
                    metodoPago = visa,
                    onAfiliarTarjeta = {},
                    saldo = 4,
                    cafes = listOf(CafeMenuDrinkUi(id = "flat", backendProductId = 7, label = "Flat white")),
                    plan = PlanSuscripcion.RituPass,
                    indiceBebida = 0,
                    mostrarExtras = false,
                )
            }
        }
        rule.onNodeWithText("Caliente").performScrollTo().performClick()
        rule.onNodeWithText("En la puerta").performScrollTo().performClick()
        rule.onNodeWithText("Vaso").performScrollTo().performClick()
        rule.onNodeWithText("Agregar extras +").performScrollTo().performClick()
        // Shot extra at 3.50 plus almond milk at 2.00 gives 5.50. That sum appears in the confirm
        // button's label and is passed on as the extras total.
        rule.onNodeWithText("Shot extra + S/ 3.50").performScrollTo().performClick()
        rule.onNodeWithText("Leche de almendras + S/ 2.00").performScrollTo().performClick()
        rule.onNode(hasSetTextAction()).performScrollTo().performTextInput("Sin espuma")
        rule.onNodeWithText("Confirmar pedido · extras S/ 5.50").performScrollTo().performClick()
        // The almond milk extra becomes the milk option, not an extra, but its price stays in.
        assertEquals(
            listOf(
                "Flat white",
                5.5,
                7,
                PedidoPersonalizacionUi(
                    temperatura = "Caliente",
                    recogida = "En la puerta",
                    leche = "Almendra",
                    recipiente = "Vaso",
                    extras = listOf("Shot extra"),
                    instruccionesExtras = "Sin espuma",
                ),
            ),
            pedido,
        )
    }

    @Test
    fun customizeIgnoresExtrasWithoutCard() {
        var extras: Double? = null
        rule.setContent {
            RituTheme {
                CafeCustomizeScreen(
                    onBack = {},
                    onFinalizarPedido = { _, total, _, _ -> extras = total },
                    tieneTarjetaParaExtras = false,
                    metodoPago = null,
                    onAfiliarTarjeta = {},
                    saldo = 4,
                )
            }
        }
        // There is no card, so a selected extra is not charged. The button keeps its plain label
        // and the total passed on is 0.0.
        rule.onNodeWithText("Shot extra + S/ 3.50").performScrollTo().performClick()
        rule.onNodeWithText("Confirmar pedido").performScrollTo().performClick()
        assertEquals(0.0, extras)
    }

    @Test
    fun paymentMethodsDeleteAndAdd() {
        var eliminado: String? = null
        var agregar = false
        val yape = MetodoPagoUi("yape-1", MetodoPagoTipo.Yape, "999 888 777")
        rule.setContent {
            RituTheme {
                MetodosPagoScreen(listOf(visa, yape), onBack = {}, onAgregar = { agregar = true }, onEliminar = { eliminado = it })
            }
        }
        // Each method has its own Eliminar icon. Index 1 is the Yape entry, so its id is what
        // comes back.
        rule.onAllNodesWithContentDescription("Eliminar")[1].performClick()
        assertEquals("yape-1", eliminado)
        rule.onNodeWithText("Agregar método").performScrollTo().performClick()
        assertTrue(agregar)
    }

    @Test
    fun addPaymentMethodSavesTypeAndNumber() {
        var guardado: Pair<MetodoPagoTipo, String>? = null
        rule.setContent { RituTheme { AgregarMetodoPagoScreen(onBack = {}, onGuardar = { tipo, numero -> guardado = tipo to numero }) } }
        // Choosing Yape and typing the number hands the type and the digits to onGuardar
        // unchanged.
        rule.onNodeWithText("Yape").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("987654321")
        rule.onNodeWithText("Guardar método").performScrollTo().performClick()
        assertEquals(MetodoPagoTipo.Yape to "987654321", guardado)
    }

    @Test
    fun choosePlanThroughCheckout() {
        var elegido: PlanSuscripcion? = null
        val session = RituSessionState(planActivo = PlanSuscripcion.Starter, metodosPago = listOf(visa))
        rule.setContent { RituTheme { SuscripcionScreen(session, onBack = {}, onSelectPlan = { elegido = it }) } }
        // The Starter plan is the current one, so its button is disabled. "Elegir Altura 1600"
        // opens a checkout showing the saved Visa. Confirming there hands RituPass to onSelectPlan
        // and returns to the list of plans.
        rule.onNodeWithText("Plan actual").performScrollTo().assertIsNotEnabled()
        rule.onNodeWithText("Elegir Altura 1600").performScrollTo().performClick()
        rule.onNodeWithText("Visa •••• 4242").assertExists()
        rule.onNodeWithText("Confirmar Plan Ritual · S/ 49").performScrollTo().performClick()
        assertEquals(PlanSuscripcion.RituPass, elegido)
        rule.onNodeWithText("Elige tu altura de ritual").assertExists()
    }
}
