/*
 * Drives the app under Robolectric against a local backend server: the first run through
 * SplashActivity, tab switching, link parsing in MainActivity.handleIntent, a gift link, the login
 * prompt and the return from LoginActivity, the Perfil menu, and ordering from Comunidad.
 * Compose's main clock is paused before each test, so each UI action is followed by step, which
 * moves the clock and waits for idle. An intent started by one activity is not launched by itself
 * here: tests read it from the activity's shadow and launch it themselves. Each scenario is kept
 * so @After can close it, sign out and restore the server clock.
 */
package com.example.miprimeraappia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.ui.shell.PerfilRoute
import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.shell.RituTab
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.state.awaitUntil
import com.example.miprimeraappia.ui.state.pedidosEnBackend
import com.example.miprimeraappia.ui.state.planPagadoEnBackend
import com.example.miprimeraappia.ui.state.sendGiftFromAnotherUser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ritu.backend.RituBackendServer

/** The start from the launcher activity, the shell's tabs, deep links and the login prompt. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * An empty compose rule, because the activities come from ActivityScenario and the rule only
     * finds and clicks their nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The server is a field, so JUnit's fresh instance per test gives each test its own started
     * server.
     */
    private val server = RituBackendServer.startLocal()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val auth = FirebaseAuth.getInstance()

    /**
     * Every scenario opened through launch, closed together after the test.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @After
    fun closeActivities() {
        scenarios.forEach { it.close() }
        auth.signOut()
        // Puts the clock back to wall time after a test that shifts it.
        server.clock = System::currentTimeMillis
    }

    @Before
    fun nobodySignedIn() {
        // Each test starts with no user, and each one signs in the way it needs.
        auth.signOut()
        // The shell's shimmer and order timers never idle: the test moves the clock itself.
        compose.mainClock.autoAdvance = false
    }

    private fun step() {
        // Two seconds of paused clock is enough for the screens here to settle before the idle
        // wait.
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    private fun <A : Activity> launch(intent: Intent): A {
        lateinit var activity: A
        // onActivity runs synchronously on the main thread, so the lateinit is set before step and
        // return.
        ActivityScenario.launch<A>(intent).also { scenarios += it }.onActivity { activity = it }
        step()
        return activity
    }

    /**
     * The manifest's launcher intent; the non-null assertion fails the test if the package has
     * none.
     */
    private fun launcher() = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    /**
     * The cast fails for any other activity; the provider returns the same activity-scoped
     * instance on every call while the activity lives.
     */
    private fun shellOf(activity: Activity) = ViewModelProvider(activity as MainActivity)[RituShellViewModel::class.java]

    @Test
    fun firstRunShowsOnboardingThenInicioAndTheSecondRunGoesStraightToInicio() {
        val splash = launch<SplashActivity>(launcher())
        compose.onNodeWithText("Saltar").performClick()
        step()
        // Skipping onboarding leaves an anonymous user signed in.
        assertTrue(auth.currentUser!!.isAnonymous)
        // The splash's started intent is only recorded, so it is launched by hand below.
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(splash.isFinishing)
        val main = launch<MainActivity>(started)
        assertEquals(RituTab.Home, shellOf(main).shellState.selectedTab)
        // The bottom bar's labels map to tabs, with Pedidos selecting Ordenes; the list ends on
        // Home to show returning to it works.
        listOf("Descubre" to RituTab.Descubre, "Pedidos" to RituTab.Ordenes, "Perfil" to RituTab.Perfil, "Home" to RituTab.Home)
            .forEach { (label, tab) ->
                compose.onNodeWithText(label).performClick()
                step()
                assertEquals(tab, shellOf(main).shellState.selectedTab)
            }

        // A second launch skips onboarding and goes straight to MainActivity, so the first run's
        // completion persists.
        val again = launch<SplashActivity>(launcher())
        compose.onNodeWithText("Saltar").assertDoesNotExist()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun handleIntentReadsEachLinkForm() {
        auth.signInAnonymously()
        val main = launch<MainActivity>(Intent(context, MainActivity::class.java))
        // Calls handleIntent and returns the four states it sets. Each expectation shows nothing
        // carries over from the previous call.
        fun handle(intent: Intent?) = main.handleIntent(intent).let {
            listOf(main.giftCode.value, main.orderOpen.value, main.expandPedido.value, main.cafeId.value)
        }
        fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

        assertEquals(listOf("ab12", false, false, null), handle(Intent().putExtra("gift_code", "ab12")))
        // Path segments are joined with a hyphen and uppercased.
        assertEquals(listOf("AB-12", false, false, null), handle(view("ritu://gift/ab/12")))
        // A blank code leaves no gift code.
        assertEquals(listOf(null, false, false, null), handle(view("ritu://gift/%20")))
        // An order link sets both orderOpen and expandPedido.
        assertEquals(listOf(null, true, true, null), handle(view("ritu://order")))
        assertEquals(listOf(null, true, true, "7"), handle(Intent().putExtra("open_pedidos", true).putExtra("cafe_id", "7")))
        // expand_pedido alone leaves orderOpen false, and a blank cafe_id gives null.
        assertEquals(listOf(null, false, true, null), handle(Intent().putExtra("expand_pedido", true).putExtra("cafe_id", " ")))
        assertEquals(listOf(null, false, false, null), handle(null))
    }

    @Test
    fun giftLinkOpensPedidosWithThatGiftFocused() {
        auth.signInAnonymously()
        // Gives the anonymous user the phone the gift is sent to.
        runBlocking { RituBackendRepository().updateProfile(phone = "911222333").getOrThrow() }
        val code = server.sendGiftFromAnotherUser(toPhone = "911222333")

        // The code goes in lowercase, so the link's uppercasing is what matches it to the received
        // gift.
        val main = launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("ritu://gift/${code.lowercase()}"), context, MainActivity::class.java))
        val app = ViewModelProvider(main)[RituAppViewModel::class.java]
        // awaitUntil polls; waiting for idle on each poll lets the session load reach the view
        // model.
        awaitUntil { compose.waitForIdle(); app.session.regalosRecibidos.any { it.giftCode == code } }
        step()
        assertEquals(RituTab.Ordenes, shellOf(main).shellState.selectedTab)
        // The focused gift's row is open: its QR shows instead of the "tap to see" hint.
        compose.onNodeWithText("De Ana").assertExists()
        compose.onNodeWithText("Toca para ver QR · $code").assertDoesNotExist()
    }

    @Test
    fun loginPromptOpensLoginActivityAndTheSignedInUsersSessionLoads() {
        auth.signInAnonymously()
        val main = launch<MainActivity>(Intent(context, MainActivity::class.java))
        val app = ViewModelProvider(main)[RituAppViewModel::class.java]
        awaitUntil { compose.waitForIdle(); app.cafesExplorar.isNotEmpty() }
        // Ordering as an anonymous user raises the login prompt.
        main.runOnUiThread { shellOf(main).abrirPedidoCafe(app.cafesExplorar.first(), cafesCatalogo = app.cafesExplorar) }
        // The write happened outside composition, so its apply notification is sent by hand to
        // schedule recomposition.
        Snapshot.sendApplyNotifications()
        step()
        compose.onNodeWithText("Iniciar sesión").performClick()
        step()
        assertFalse(shellOf(main).shellState.showLoginRequired)
        val toLogin = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        // Signed in there, LoginActivity returns to this MainActivity, which loads the new user's session.
        val login = launch<LoginActivity>(toLogin)
        // A Google credential replaces the anonymous user before the profile is named.
        auth.signInWithCredential(GoogleAuthProvider.getCredential("google-luz", null))
        runBlocking { RituBackendRepository().updateProfile(name = "Luz") }.getOrThrow()
        login.finishLogin(null)
        // The intent LoginActivity starts is handed to the existing MainActivity's onNewIntent
        // directly.
        main.runOnUiThread { main.onNewIntent(shadowOf(login).nextStartedActivity) }
        awaitUntil { compose.waitForIdle(); app.session.profile.nombre == "Luz" }
    }

    /** A window tall enough for the whole Perfil menu, so no item needs scrolling to. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun perfilMenuOpensEachRouteAndLogOutOpensLogin() {
        auth.signInAnonymously()
        val main = launch<MainActivity>(Intent(context, MainActivity::class.java))
        val shell = shellOf(main)
        // onFirst, since an item's text can appear in more than one node.
        fun open(item: String) {
            compose.onNodeWithText("Perfil").performClick()
            step()
            compose.onAllNodesWithText(item).onFirst().performClick()
            step()
        }
        fun backToPerfil() {
            // Resets route and tab through the view model, so each item opens from the main Perfil
            // menu.
            main.runOnUiThread { shell.setPerfilRoute(PerfilRoute.Main); shell.selectTab(RituTab.Perfil) }
            Snapshot.sendApplyNotifications()
            step()
        }
        listOf(
            "Mi suscripción" to PerfilRoute.Suscripcion, "Métodos de pago" to PerfilRoute.MetodosPago,
            "Editar perfil" to PerfilRoute.EditarPerfil, "Comunidad RITU" to PerfilRoute.Comunidad,
            "Logros" to PerfilRoute.Logros, "Notificaciones" to PerfilRoute.Notificaciones,
            "Ayuda" to PerfilRoute.Ayuda, "Configuración" to PerfilRoute.Configuracion,
        ).forEach { (item, route) ->
            open(item)
            // The item label is the assertion message, naming which entry failed.
            assertEquals(item, route, shell.shellState.perfilRoute)
            backToPerfil()
        }
        // Historial and Tus regalos switch to the Ordenes tab rather than opening a Perfil route.
        open("Historial")
        assertEquals(RituTab.Ordenes, shell.shellState.selectedTab)
        backToPerfil()
        open("Tus regalos")
        assertEquals(RituTab.Ordenes, shell.shellState.selectedTab)
        compose.onNodeWithText("ENVIAR REGALO").assertExists()
        backToPerfil()

        // Logging out clears the Firebase user and starts LoginActivity.
        open("Cerrar sesión")
        assertNull(auth.currentUser)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun orderingFromComunidadsSenseCardKeepsTheTabBar() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential("google-comunidad", null))
        planPagadoEnBackend()
        // Six orders, picked up an hour later, so Comunidad shows its RITU Sense card.
        pedidosEnBackend(6)
        // The current clock is read first, so the new lambda calls it instead of itself, which
        // would recurse.
        val clock = server.clock
        // Adds 3,600,000 ms, one hour.
        server.clock = { clock() + 3_600_000 }
        val main = launch<MainActivity>(Intent(context, MainActivity::class.java))
        val app = ViewModelProvider(main)[RituAppViewModel::class.java]
        awaitUntil { compose.waitForIdle(); app.session.historialPedidos.size == 6 }
        compose.onNodeWithText("Perfil").performClick()
        step()
        compose.onNodeWithText("Comunidad RITU").performClick()
        step()
        // The card shows one of two button labels; either is accepted.
        compose.onNode(hasText("PEDIR AHORA") or hasText("PEDIR MI RITUAL")).performClick()
        step()
        val state = shellOf(main).shellState
        // Ordering moves to Ordenes and resets the Perfil route to Main, so the shell's tab bar
        // shows again.
        assertEquals(RituTab.Ordenes to PerfilRoute.Main, state.selectedTab to state.perfilRoute)
    }
}
