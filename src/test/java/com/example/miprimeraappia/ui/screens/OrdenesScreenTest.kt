package com.example.miprimeraappia.ui.screens

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.auth.AuthSessionPrefs
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.state.awaitUntil
import com.example.miprimeraappia.ui.state.loadedAppViewModel
import com.example.miprimeraappia.ui.state.pagarPlan
import com.example.miprimeraappia.ui.theme.RituTheme
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ritu.backend.RituBackendServer
import ritu.backend.RituBilling

/** Gifting in the Pedidos tab, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OrdenesScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val server = RituBackendServer.startLocal()

    @After
    fun reset() {
        server.clock = System::currentTimeMillis
        RituBilling.paid = false
    }

    /** A signed-in user (not a guest) with [plan] paid, or none. */
    private fun usuario(nombre: String, plan: PlanSuscripcion? = PlanSuscripcion.RituPass): RituAppViewModel {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-$nombre", null))
        return loadedAppViewModel().also { app ->
            if (plan != null) {
                RituBilling.paid = true
                app.pagarPlan(plan)
            }
        }
    }

    /**
     * The Pedidos tab joined to the app view model as RituShellTabContent joins it for gifts
     * (the shell view model is not in the build yet).
     */
    private fun pedidos(app: RituAppViewModel, regalar: Boolean = false) {
        rule.setContent {
            RituTheme {
                val session = app.session
                OrdenesScreen(
                    pedidoCurso = null, cafePedidoActivo = null, session = session,
                    cafeMenuDrinks = app.cafeMenuDrinks, cafeMenuLoading = app.cafeMenuLoading, cafeMenuError = app.cafeMenuError,
                    onPreparePedido = {}, onCancelarCurso = {}, onConfirmarPedido = { _, _, _, _ -> }, pedidoSolicitarFeedback = false,
                    onClearFeedbackRequest = {}, onAgregarMetodo = {}, onActivarNotificaciones = {}, onPedirCafe = {},
                    onSuscripcion = {}, historial = session.historialPedidos, bebidasRestantes = session.bebidasRestantes,
                    regalosRestantes = session.regalosRestantes, ritual = session.ritual,
                    regaloCanjeNotif = app.regaloCanjeNotif, regaloRecibidoNotif = app.regaloRecibidoNotif,
                    regalosRecibidos = session.regalosRecibidos, regaloRecibidoDestacado = app.regaloRecibidoDestacado,
                    onClearRegaloCanjeNotif = app::clearRegaloCanjeNotif, onClearRegaloRecibidoNotif = app::clearRegaloRecibidoNotif,
                    onVerRegaloRecibido = app::focusReceivedGift, onClearRegaloRecibidoDestacado = app::clearRegaloRecibidoDestacado,
                    onRegalarDeNuevo = {}, regaloPrefill = null, onConsumeRegaloPrefill = {}, planActivo = session.planActivo,
                    cafesEnPlan = app.cafesExplorar.filter { it.incluidaEnPlan }, cafes = app.cafesExplorar, onPedirDesdeSense = {},
                    onRepetir = {}, onPedirCafeDesdeExplorar = {}, onCafePasada = {}, onPedirDesdeHistorial = { _, _ -> },
                    onPedirConSuerte = {}, onCerrarPedido = { _, _ -> }, onEnviarRegaloGrupal = { },
                    onEnviarRegaloCafe = { payload -> app.enviarRegalo(payload).getOrNull() },
                    regalarModeRequest = regalar, onClearRegalarModeRequest = {}, pedirPaymentRequest = false,
                    onClearPedirPaymentRequest = {}, pedidoPreferenciaBebida = "Americano", onSeleccionarBebida = {},
                    bebida = session.prefs.normalizedBebida(), mensajeRegaloDefault = session.prefs.mensajeRegaloDefault,
                    originTabLabel = "Pedidos",
                )
            }
        }
    }

    private fun esperar(cond: () -> Boolean) {
        awaitUntil(cond)
        rule.waitForIdle()
    }

    @Test
    fun regalaPorCorreoMuestraCodigoYQrYCompartePorMail() {
        val app = usuario("carla")
        pedidos(app, regalar = true)

        rule.onNodeWithText("Correo electrónico").performClick()
        rule.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("luz@ritu.pe")
        rule.onNodeWithText("ENVIAR REGALO").performScrollTo().performClick()
        esperar { app.session.giftStatusByCode.isNotEmpty() }
        val codigo = app.session.giftStatusByCode.keys.single()
        rule.onNodeWithText("¡Regalo listo!").assertIsDisplayed()
        rule.onNodeWithText(codigo).assertIsDisplayed()
        rule.onNodeWithContentDescription("QR de regalo $codigo").assertIsDisplayed()

        rule.onNodeWithText("Enviar por correo ☕").performScrollTo().performClick()
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val mailto = mail.data!!.schemeSpecificPart
        assertEquals("luz@ritu.pe", mailto.substringBefore("?"))
        val cuerpo = mailto.substringAfter("&body=")
        assertTrue(cuerpo, cuerpo.startsWith("Te regalo un Americano en ") && cuerpo.contains("Código: $codigo"))
    }

    @Test
    fun unRegaloSinDestinatarioNoSeEnvia() {
        val app = usuario("dani")
        pedidos(app, regalar = true)

        rule.onNodeWithText("Correo electrónico").performClick()
        rule.onNodeWithText("ENVIAR REGALO").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("Paso 2: ingresa un correo válido.", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { RituBackendRepository().fetchSentGifts().getOrThrow() }.isEmpty())
        assertTrue(app.session.giftStatusByCode.isEmpty())
    }

    @Test
    fun quienRecibeVeElRegaloEnPedidos() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-eva", null))
        val cafe = runBlocking { RituBackendRepository().fetchNearbyCafes().getOrThrow() }.first()
        val enviado = runBlocking { RituBackendRepository().sendGift("Americano", cafe, "955 333 444", null, "Fer", "¡Salud!", "Eva") }.getOrThrow()

        FirebaseAuth.getInstance().signInAnonymously()
        AuthSessionPrefs.savePendingPhone(ApplicationProvider.getApplicationContext<Application>(), "+51 955 333 444")
        val app = loadedAppViewModel()
        esperar { app.session.regalosRecibidos.isNotEmpty() }
        pedidos(app)

        rule.onNodeWithText("Regalos recibidos").performScrollTo().assertIsDisplayed()
        rule.onNodeWithText("De Eva").performClick()
        rule.onNodeWithText(enviado.giftCode).assertIsDisplayed()
    }
}
