/*
 * Robolectric tests that drive RituShellViewModel through ordering, with a RituAppViewModel and a
 * local backend replacement answering underneath. Each test signs in a new user, builds the app
 * view model with loadedAppViewModel, then calls shell methods and polls shellState, the session
 * and the sync status with awaitUntil, since results arrive later on the main looper. The test
 * hands backend sync results to the shell by calling onPedidoSyncStatus. Order status is moved
 * forward by setting server.clock and running looper delays with passSeconds. Tests set global
 * hooks on RituBilling, RituOrderPushBridge and the server clock, and these are put back after
 * each test.
 */
package com.example.miprimeraappia.ui.shell

import com.example.miprimeraappia.push.RituOrderPushBridge
import com.example.miprimeraappia.ui.EtapaPedidoEnCurso
import com.example.miprimeraappia.ui.state.PedidoPersonalizacionUi
import com.example.miprimeraappia.ui.state.PedidoSyncStatus
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.state.awaitUntil
import com.example.miprimeraappia.ui.state.loadedAppViewModel
import com.example.miprimeraappia.ui.state.pagarPlan
import com.example.miprimeraappia.ui.state.passSeconds
import com.example.miprimeraappia.ui.state.pedidosEnBackend
import com.example.miprimeraappia.ui.state.tokenTarjeta
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ritu.backend.RituBackendServer
import ritu.backend.RituBilling

/** Ordering as the shell drives it: RituShellViewModel over RituAppViewModel and the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RituShellViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own local backend
     * replacement, and no backend data carries over between tests.
     */
    private val server = RituBackendServer.startLocal()
    /**
     * These options are expected to read back as "Caliente · Ya · Avena": temperature, then
     * pickup, then milk, joined by " · ".
     */
    private val opciones = PedidoPersonalizacionUi(temperatura = "Caliente", recogida = "Ya", leche = "Avena")

    @Before
    fun signIn() {
        // The FirebaseAuth stub gives each new Google id token its own uid, so the nanoTime suffix
        // makes each test a user the backend has not seen before.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-${System.nanoTime()}", null))
    }

    @After
    fun reset() {
        // RituBilling, the push bridge hooks and the server clock are shared static state.
        // Resetting them here keeps a paid billing flag, a frozen clock or a push hook from
        // leaking into the next test.
        server.clock = System::currentTimeMillis
        RituBilling.paid = false
        RituOrderPushBridge.onOrderReady = null
        RituOrderPushBridge.isAppInForeground = null
    }

    /** Opens the customizer for the nearest café and confirms an Infusión from its menu. */
    private fun RituShellViewModel.pedirInfusion(app: RituAppViewModel) {
        val cafe = app.cafesExplorar.first()
        abrirPedidoCafe(cafe, bebida = "Infusión", cafesCatalogo = app.cafesExplorar)
        // Opening the customizer records the café and the quick drink before anything is
        // confirmed.
        assertEquals(cafe to "Infusión", shellState.cafePedidoActivo to shellState.bebidaRapida)
        app.loadMenuForCafe(cafe)
        // The menu loads asynchronously, so the product id only exists once the main looper has
        // run the load. Calling first throws if the menu has no Infusión.
        awaitUntil { app.cafeMenuDrinks.isNotEmpty() }
        val producto = app.cafeMenuDrinks.first { it.label == "Infusión" }.backendProductId
        // extrasTotal is 0.0, so no extras charge is involved. Whether the order starts or waits
        // for a plan depends on the session's plan.
        confirmarPedido(app, bebida = "Infusión", extrasTotal = 0.0, productId = producto, opciones = opciones)
    }

    @Test
    fun orderFollowsItsStatusToPickupAndTakesFeedback() {
        val start = System.currentTimeMillis()
        // Freezing the backend clock lets the test decide when the order counts as ready or picked
        // up, by moving server.clock forward.
        server.clock = { start }
        var avisoListo: String? = null
        RituOrderPushBridge.isAppInForeground = { true }
        // The captured value is checked later: it must equal the order code once the order is
        // ready.
        RituOrderPushBridge.onOrderReady = { avisoListo = it }
        val app = loadedAppViewModel()
        // Billing must be paid before pagarPlan, which fails unless activation succeeds.
        RituBilling.paid = true
        app.pagarPlan(PlanSuscripcion.RituPass)
        val shell = RituShellViewModel()

        shell.pedirInfusion(app)
        // The shell shows the order as soon as it is confirmed. The backend order code only
        // arrives later, with the sync status.
        val curso = shell.shellState.pedidoCurso!!
        assertEquals("Infusión · Caliente · Ya · Avena", "${curso.bebida} · ${curso.opcionesResumen}")
        assertNull(shell.shellState.cafePedidoActivo)
        awaitUntil { app.pedidoSyncStatus is PedidoSyncStatus.Synced }
        val synced = app.pedidoSyncStatus as PedidoSyncStatus.Synced
        // The test forwards the Synced status by hand. After that, pedidoCurso carries the
        // backend's order code.
        shell.onPedidoSyncStatus(synced, app)
        assertEquals(synced.orderCode, shell.shellState.pedidoCurso!!.orderCode)

        server.clock = { start + 9 * 60_000 }
        // passSeconds lets up to five seconds of view-model delays run, so the next status check
        // sees the nine-minute clock.
        passSeconds(5)
        awaitUntil { shell.shellState.pedidoCurso?.etapa == EtapaPedidoEnCurso.Listo }
        assertEquals(synced.orderCode, avisoListo)
        // The history follows on the next refresh from the backend.
        awaitUntil { app.session.historialPedidos.first().etiqueta == "Listo" }

        // At twenty minutes the order counts as picked up. The shell asks for feedback, one plan
        // drink has been used (leaving 11), and the history entry reads Recogido.
        server.clock = { start + 20 * 60_000 }
        passSeconds(5)
        awaitUntil { shell.shellState.pedidoSolicitarFeedback }
        assertEquals(11, app.session.bebidasRestantes)
        assertEquals("Recogido", app.session.historialPedidos.first().etiqueta)

        // Closing with feedback ends the order and stores a single feedback entry. The drink count
        // stays at 11, so the drink is not counted a second time.
        shell.cerrarPedidoActivo(app, positivo = true, feedbackTags = listOf("Aroma"))
        assertNull(shell.shellState.pedidoCurso)
        assertEquals(11, app.session.bebidasRestantes)
        val feedback = app.session.feedbackPedidos.single()
        assertEquals(listOf("Aroma"), feedback.tags)
        assertTrue(feedback.positivo)
    }

    @Test
    fun refusedPlanIsNotGrantedAndOrderWaitsForPlanCheckout() {
        // Billing is left unpaid here, so every card charge is refused until the test sets
        // RituBilling.paid.
        val app = loadedAppViewModel()
        val shell = RituShellViewModel()
        shell.setPerfilRoute(PerfilRoute.Suscripcion)
        shell.onPlanSelected(app, PlanSuscripcion.RituPass)
        // The refusal arrives asynchronously as a banner naming the RituPass amount. The route
        // stays on the subscription screen, and the session gets no plan, no drinks and no gifts.
        awaitUntil { shell.shellState.inlineBannerMessage != null }
        assertEquals("Pago rechazado: no se pudo cobrar S/ 49.00 a la tarjeta", shell.shellState.inlineBannerMessage)
        assertEquals(PerfilRoute.Suscripcion, shell.shellState.perfilRoute)
        assertEquals(Triple(null, 0, 0), app.session.let { Triple(it.planActivo, it.bebidasRestantes, it.regalosRestantes) })

        // Without a plan, confirming parks the order in planCheckoutPending instead of starting
        // it.
        shell.pedirInfusion(app)
        val pendiente = shell.shellState.planCheckoutPending!!
        assertEquals(listOf("Infusión", "Caliente · Ya · Avena"), listOf(pendiente.bebida, pendiente.opcionesResumen))
        assertNull(shell.shellState.pedidoCurso)

        // Card tokens are single-use, so each checkout attempt needs a new one.
        val token = tokenTarjeta()
        // A refused charge still clears the pending checkout and reports the failure as a Toast
        // event. No plan is granted.
        shell.activarPlanYConfirmarPedido(app, PlanSuscripcion.Starter, token)
        assertNull(shell.shellState.planCheckoutPending)
        awaitUntil { shell.uiEvent != null }
        assertTrue((shell.uiEvent as ShellUiEvent.Toast).message.startsWith("Pago rechazado"))
        assertNull(app.session.planActivo)

        // The order must be placed again, because the refused attempt dropped the pending
        // checkout. This time billing is paid, so Starter activates and the order starts as En
        // curso.
        shell.pedirInfusion(app)
        RituBilling.paid = true
        val pagado = tokenTarjeta()
        shell.activarPlanYConfirmarPedido(app, PlanSuscripcion.Starter, pagado)
        awaitUntil { shell.shellState.pedidoCurso != null }
        assertEquals(PlanSuscripcion.Starter, app.session.planActivo)
        assertNotNull(app.session.historialPedidos.firstOrNull { it.etiqueta == "En curso" })
    }

    @Test
    fun orderRefusedByTheBackendIsNotInProgress() {
        val app = loadedAppViewModel()
        RituBilling.paid = true
        app.pagarPlan(PlanSuscripcion.Starter)
        // The plan's six drinks this month are used up at the backend, unseen by this session.
        pedidosEnBackend(6)
        val shell = RituShellViewModel()

        shell.pedirInfusion(app)
        // The shell still starts the order. Only the backend's Failed status undoes it.
        assertNotNull(shell.shellState.pedidoCurso)
        awaitUntil { app.pedidoSyncStatus is PedidoSyncStatus.Failed }
        // Forwarding the failure shows the backend's reason as a banner and removes the order and
        // its expanded view. It shows no success banner and leaves no En curso entry in the
        // history.
        shell.onPedidoSyncStatus(app.pedidoSyncStatus, app)
        assertEquals("No te quedan bebidas incluidas este mes", shell.shellState.inlineBannerMessage)
        assertNull(shell.shellState.pedidoCurso)
        assertEquals(false to null, shell.shellState.pedidoVistaExpandida to shell.shellState.successBannerMessage)
        assertTrue(app.session.historialPedidos.none { it.etiqueta == "En curso" })
        // A refused order doesn't block the customizer: a new order can start right away.
        shell.pedirInfusion(app)
        assertNotNull(shell.shellState.pedidoCurso)
    }

    @Test
    fun guestsAreAskedToSignInBeforeOrdering() {
        // Signing in anonymously replaces the Google user from signIn, so the session becomes a
        // guest.
        FirebaseAuth.getInstance().signInAnonymously()
        val app = loadedAppViewModel()
        val shell = RituShellViewModel()
        // A guest who opens the customizer gets the sign-in prompt and no active café, so no order
        // can begin.
        shell.abrirPedidoCafe(app.cafesExplorar.first(), cafesCatalogo = app.cafesExplorar)
        assertTrue(shell.shellState.showLoginRequired)
        assertNull(shell.shellState.cafePedidoActivo)
    }
}
