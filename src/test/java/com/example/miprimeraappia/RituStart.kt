package com.example.miprimeraappia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.ui.shell.PerfilRoute
import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.state.sendGiftFromAnotherUser
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ritu.backend.RituBackendServer

/**
 * The app's start under Robolectric (scripts/start.sh; not part of `mvn test`): the manifest's
 * launcher activity with the backend replacement running, followed as a first-run user through
 * splash, onboarding and Inicio, then each tab and each Perfil screen. With -Dritu.start=gift it
 * opens MainActivity with a `ritu://gift/<code>` intent for a gift another user sent. A PNG of each
 * screen goes to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class RituStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val out = File("target/start").apply { mkdirs() }
    private val server = RituBackendServer.startLocal()

    @Test
    fun start() {
        if (System.getProperty("ritu.start") == "gift") openGift() else firstRun()
    }

    private fun firstRun() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        compose.mainClock.autoAdvance = false
        lateinit var splash: Activity
        ActivityScenario.launch<Activity>(launcher).onActivity { splash = it }
        // The splash fades in for 600 ms and holds until 1.5 s.
        shot(splash, "1-splash", settleMillis = 800)
        shot(splash, "2-onboarding")
        listOf("Siguiente", "Siguiente", "Pedir mi primer café").forEach { button ->
            compose.onNodeWithText(button).performClick()
            compose.mainClock.advanceTimeBy(1_000)
        }
        compose.waitForIdle()
        val main = launch(shadowOf(splash).nextStartedActivity)
        shot(main, "3-inicio")
        listOf("Descubre", "Pedidos", "Perfil").forEachIndexed { i, tab ->
            compose.onNodeWithText(tab).performClick()
            shot(main, "${4 + i}-${tab.lowercase()}")
        }
        // Each Perfil sub-screen, opened as its menu item opens it.
        val shell = ViewModelProvider(main as MainActivity)[RituShellViewModel::class.java]
        PerfilRoute.entries.drop(1).forEach { route ->
            main.runOnUiThread { shell.setPerfilRoute(route) }
            shot(main, "7-perfil-${route.name.lowercase()}")
        }
    }

    private fun openGift() {
        compose.mainClock.autoAdvance = false
        FirebaseAuth.getInstance().signInAnonymously()
        runBlocking { RituBackendRepository().updateProfile(phone = "933444555").getOrThrow() }
        val code = server.sendGiftFromAnotherUser(toPhone = "933444555")
        val main = launch(Intent(Intent.ACTION_VIEW, Uri.parse("ritu://gift/$code"), context, MainActivity::class.java))
        shot(main, "gift-$code")
    }

    private fun launch(intent: Intent): Activity {
        lateinit var activity: Activity
        ActivityScenario.launch<Activity>(intent).onActivity { activity = it }
        return activity
    }

    /** The shell's shimmer and order timers never idle, so the clock is moved by hand. */
    private fun shot(activity: Activity, name: String, settleMillis: Int = 2_000) {
        repeat(settleMillis / 200) {
            compose.mainClock.advanceTimeBy(200)
            compose.waitForIdle()
            Thread.sleep(100)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RITU start: ${activity.javaClass.simpleName} -> target/start/$name.png")
    }
}
