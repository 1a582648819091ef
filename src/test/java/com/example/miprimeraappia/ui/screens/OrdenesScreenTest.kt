/*
 * Runs the Pedidos tab end to end through RituShellTabContent, against the local backend. Each
 * test signs in a fresh Firebase user and loads an app view model. It may also pay a plan, then
 * mounts the tab with a new shell view model. The tests act through on-screen text or shell
 * methods and wait with esperar, which alternates waitForIdle with a condition check until
 * view-model coroutines and backend replies have landed. The server clock and RituBilling.paid are
 * global state that some tests change, so reset puts both back after every test.
 */
package com.example.miprimeraappia.ui.screens

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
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
import com.example.miprimeraappia.ui.EtapaPedidoEnCurso
import com.example.miprimeraappia.ui.shell.RituShellTabContent
import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.state.PedidoFeedbackEntry
import com.example.miprimeraappia.ui.state.PedidoSyncStatus
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.state.awaitUntil
import com.example.miprimeraappia.ui.state.loadedAppViewModel
import com.example.miprimeraappia.ui.state.planPagadoEnBackend
import com.example.miprimeraappia.ui.state.pagarPlan
import com.example.miprimeraappia.ui.state.passSeconds
import com.example.miprimeraappia.ui.theme.RituTheme
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The Pedidos tab as RituShellTabContent joins it to the view models, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OrdenesScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val server = RituBackendServer.startLocal()

    @After
    fun reset() {
        // Some tests push the server clock forward to move an order through its stages. Restoring
        // it keeps the next test on real time.
        server.clock = System::currentTimeMillis
        // usuario sets paid to true whenever a plan is wanted. Clearing it here stops that state
        // from carrying into the next test.
        RituBilling.paid = false
    }

    /** A signed-in user (not a guest) with [plan] paid, or none. */
    private fun usuario(nombre: String, plan: PlanSuscripcion? = PlanSuscripcion.RituPass): RituAppViewModel {
        // System.nanoTime makes each credential distinct, so every call signs in a different
        // Google user than earlier tests did.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-$nombre-${System.nanoTime()}", null))
        return loadedAppViewModel().also { app ->
            if (plan != null) {
                // Billing is marked paid before pagarPlan runs. With plan = null neither step
                // happens and the user has no plan.
                RituBilling.paid = true
                app.pagarPlan(plan)
            }
        }
    }

    /** The Pedidos tab on screen; the shell view model starts on it. */
    private fun pedidos(app: RituAppViewModel, alAbrir: RituShellViewModel.() -> Unit = { irAPedidosTab() }): RituShellViewModel {
        // alAbrir runs on the shell view model before setContent. The first frame therefore
        // already shows the Pedidos tab by default, or the Regalar flow when a test passes
        // abrirRegalar.
        val shell = RituShellViewModel().apply(alAbrir)
        rule.setContent {
            RituTheme {
                // The plan cafés are the catalogue filtered by incluidaEnPlan, matching what the
                // shell passes.
                RituShellTabContent(
                    state = shell.shellState,
                    shellViewModel = shell,
                    appViewModel = app,
                    session = app.session,
                    cafesCatalogo = app.cafesExplorar,
                    cafesEnPlan = app.cafesExplorar.filter { it.incluidaEnPlan },
                    onLogout = {},
                )
            }
        }
        return shell
    }

    /** Runs compositions and the view models' coroutines until [cond] holds. */
    private fun esperar(cond: () -> Boolean) = awaitUntil {
        rule.waitForIdle()
        cond()
    }

    @Test
    fun pideUnCafeLoSigueHastaListoLoRecogeYLoCalifica() {
        val app = usuario("ana")
        val shell = pedidos(app)
        val cafe = app.cafesExplorar.first()

        rule.onNodeWithText("Expresso").performClick()
        rule.onNodeWithText(cafe.name).performClick()
        // The confirm button depends on the chosen café's menu, which arrives asynchronously after
        // the café is tapped.
        esperar { app.cafeMenuDrinks.isNotEmpty() }
        rule.onNodeWithText("Confirmar pedido").performScrollTo().performClick()
        esperar { app.pedidoSyncStatus is PedidoSyncStatus.Synced }
        // AppShell hands the sync result to the shell, which then polls the order.
        shell.onPedidoSyncStatus(app.pedidoSyncStatus, app)
        rule.onNodeWithText("Pedido en curso").assertIsDisplayed()
        assertEquals("Expresso" to cafe.name, shell.shellState.pedidoCurso!!.let { it.bebida to it.cafeteria })

        // Setting the server clock nine minutes ahead lets the backend's view of the order
        // advance. passSeconds(6) gives the shell's polling time to fetch the Listo stage.
        server.clock = { System.currentTimeMillis() + 9 * 60_000L }
        passSeconds(6)
        esperar { shell.shellState.pedidoCurso?.etapa == EtapaPedidoEnCurso.Listo }
        // The code the cashier needs is only known once the order reaches Listo, so it is read
        // from the shell state at this point.
        val codigo = shell.shellState.pedidoCurso!!.orderCode
        rule.onNodeWithText("Dale tu número al cajero").assertIsDisplayed()
        rule.onNodeWithText(codigo).assertIsDisplayed()

        rule.onNodeWithText("Marcar recogido").performClick()
        rule.onNodeWithText("👎 No tanto").performClick()
        rule.onNodeWithText("Demoró").performClick()
        // "Listo" can also appear as non-clickable text, so the matcher also requires a click
        // action to reach the button that submits the rating.
        rule.onNode(hasText("Listo") and hasClickAction()).performClick()
        rule.waitForIdle()
        assertNull(shell.shellState.pedidoCurso)
        // Picking up the order uses one drink from the plan. For RituPass the remaining count is
        // monthlyDrinks minus one.
        assertEquals(PlanSuscripcion.RituPass.monthlyDrinks - 1, app.session.bebidasRestantes)
        // The stored rating is the latest entry: it is negative and has the single tag that was
        // chosen.
        assertEquals(false to listOf("Demoró"), app.session.feedbackPedidos.first().let { it.positivo to it.tags })
    }

    @Test
    fun laCalificacionDeUnPedidoNoPasaAlSiguiente() {
        val app = usuario("gabi")
        val shell = pedidos(app)
        // Here shell methods replace taps. After confirmarPedido, consumirPedidoRecogidoFeedback
        // brings up the rating prompt that the next line checks.
        shell.confirmarPedido(app, "Expresso", 0.0, null)
        shell.consumirPedidoRecogidoFeedback(app)
        rule.onNodeWithText("¿Cómo estuvo tu ritual?").assertIsDisplayed()
        // The order view sends the rating and closes the order; the next one starts unrated.
        shell.cerrarPedidoActivo(app, positivo = false, feedbackTags = listOf("Demoró"))
        rule.waitForIdle()
        shell.confirmarPedido(app, "Americano", 0.0, null)
        rule.onNodeWithText("Pedido en curso").assertIsDisplayed()
        // The second order shows no rating prompt, which means closing the first order cleared its
        // feedback request.
        rule.onNodeWithText("¿Cómo estuvo tu ritual?").assertDoesNotExist()
    }

    @Test
    fun omitirCierraElPedidoSinCalificarloYEmpiezaLaRacha() {
        val app = usuario("hugo")
        val shell = pedidos(app)
        // Before any order is closed, no streak text is shown.
        rule.onNodeWithText("semana de ritual", substring = true).assertDoesNotExist()
        shell.confirmarPedido(app, "Expresso", 0.0, null)
        shell.consumirPedidoRecogidoFeedback(app)
        rule.onNodeWithText("Omitir").performClick()
        rule.waitForIdle()
        assertNull(shell.shellState.pedidoCurso)
        // Omitir closes the order without adding a feedback entry. That closed order is still
        // enough to show a one-week streak.
        assertEquals(emptyList<PedidoFeedbackEntry>(), app.session.feedbackPedidos)
        rule.onNodeWithText("🔥 1 semana de ritual").assertIsDisplayed()
    }

    @Test
    fun repetirAbreElMismoCafeYBebidaDelHistorial() {
        val app = usuario("bruno")
        val cafe = app.cafesExplorar[1]
        // The order is placed and picked up before the tab is composed, so the history already
        // holds a repeatable entry. The second café is used so that a default to the first listed
        // café cannot pass by chance.
        app.confirmarPedido("Infusión", cafeteria = cafe.name)
        app.marcarUltimoComoRecogido()
        val shell = pedidos(app)

        rule.onNodeWithText("Repetir →").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals(cafe.id, shell.shellState.cafePedidoActivo?.id)
        // Repetir carries over the drink as bebidaRapida, as well as setting the café.
        assertEquals("Infusión", shell.shellState.bebidaRapida)
    }

    @Test
    fun regalaPorCorreoMuestraCodigoYQrYCompartePorMail() {
        val app = usuario("carla")
        pedidos(app) { abrirRegalar() }

        // Tapping the email option brings up a field with the same label. The second matcher
        // demands a text action so it reaches the field and not the option.
        rule.onNodeWithText("Correo electrónico").performClick()
        rule.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("luz@ritu.pe")
        rule.onNodeWithText("ENVIAR REGALO").performScrollTo().performClick()
        // The gift code is only known after the backend answers. This new user has exactly one
        // entry, so single() picks it.
        esperar { app.session.giftStatusByCode.isNotEmpty() }
        val codigo = app.session.giftStatusByCode.keys.single()
        rule.onNodeWithText("¡Regalo listo!").assertIsDisplayed()
        rule.onNodeWithText(codigo).assertIsDisplayed()
        rule.onNodeWithContentDescription("QR de regalo $codigo").assertIsDisplayed()

        rule.onNodeWithText("Enviar por correo ☕").performScrollTo().performClick()
        // Sharing starts a chooser activity, and the mail intent is carried inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // In the mailto part, the address comes before "?" and the body comes after "&body=". The
        // assertion passes the body as its message so a failure shows the actual text.
        val mailto = mail.data!!.schemeSpecificPart
        assertEquals("luz@ritu.pe", mailto.substringBefore("?"))
        val cuerpo = mailto.substringAfter("&body=")
        assertTrue(cuerpo, cuerpo.startsWith("Te regalo un Americano en ") && cuerpo.contains("Código: $codigo"))
    }

    @Test
    fun unRegaloSinDestinatarioNoSeEnvia() {
        val app = usuario("dani")
        pedidos(app) { abrirRegalar() }

        rule.onNodeWithText("Correo electrónico").performClick()
        // The email channel is chosen but no address is typed, so sending is refused with a toast.
        // The backend's sent list and the session's gift map both stay empty.
        rule.onNodeWithText("ENVIAR REGALO").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("Paso 2: ingresa un correo válido.", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { RituBackendRepository().fetchSentGifts().getOrThrow() }.isEmpty())
        assertTrue(app.session.giftStatusByCode.isEmpty())
    }

    @Test
    fun unRegaloQueNoSeEnviaDejaElFormularioYDicePorQue() {
        // This user has no plan. The send fails, the toast gives the reason, and the form stays on
        // screen with its send button.
        pedidos(usuario("fede", plan = null)) { abrirRegalar() }

        rule.onNode(hasSetTextAction() and hasText("Celular")).performTextInput("987 654 321")
        rule.onNodeWithText("ENVIAR REGALO").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("Activa un plan para enviar regalos.", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("ENVIAR REGALO").assertIsDisplayed()
    }

    @Test
    fun quienRecibeVeElRegaloEnPedidos() {
        // Sender side: a fresh Google user has a plan paid on the backend and sends a gift
        // straight through the repository to a phone number, with "Eva" as the sender name.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-eva-${System.nanoTime()}", null))
        planPagadoEnBackend()
        val cafe = runBlocking { RituBackendRepository().fetchNearbyCafes().getOrThrow() }.first()
        val enviado = runBlocking { RituBackendRepository().sendGift("Americano", cafe, "955 333 444", null, "Fer", "¡Salud!", "Eva") }.getOrThrow()

        // Recipient side: an anonymous user whose pending phone is the same number with the +51
        // prefix. The test waits until the loaded view model lists a received gift, and only then
        // mounts the tab.
        FirebaseAuth.getInstance().signInAnonymously()
        AuthSessionPrefs.savePendingPhone(ApplicationProvider.getApplicationContext<Application>(), "+51 955 333 444")
        val app = loadedAppViewModel()
        esperar { app.session.regalosRecibidos.isNotEmpty() }
        pedidos(app)

        rule.onNodeWithText("Regalos recibidos").performScrollTo().assertIsDisplayed()
        // The received gift is labelled with the sender name passed to sendGift. Opening it shows
        // the code the backend returned.
        rule.onNodeWithText("De Eva").performClick()
        rule.onNodeWithText(enviado.giftCode).assertIsDisplayed()
    }
}
