/*
 * Exercises LoginActivity under Robolectric for a user who is signed in anonymously before each
 * test: phone number and SMS code, a wrong code, Google, continuing as a guest, and the phone that
 * finishLogin keeps. The SMS code is read from the FirebaseAuth log, which is cleared before each
 * test. Results are checked through the Firebase user, the activity's started intent, its view
 * model and the session preferences.
 */
package com.example.miprimeraappia

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.shadows.ShadowLog

/** LoginActivity opened as the shell opens it, by an anonymous user. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val auth = FirebaseAuth.getInstance()
    /**
     * The preferences LoginActivity writes its session flags and pending phone to.
     */
    private fun session() = context.getSharedPreferences("ritu_auth_session", Context.MODE_PRIVATE)

    @Before
    fun anonymousUser() {
        auth.signOut()
        auth.signInAnonymously()
        // Clearing the log makes the last SMS line found belong to this test.
        ShadowLog.clear()
    }

    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @After
    fun closeActivities() {
        scenarios.forEach { it.close() }
        auth.signOut()
    }

    /**
     * No clock stepping here; callers wait for idle after each action.
     */
    private fun open(): LoginActivity {
        lateinit var activity: LoginActivity
        ActivityScenario.launch<LoginActivity>(Intent(context, LoginActivity::class.java))
            .also { scenarios += it }
            .onActivity { activity = it }
        return activity
    }

    private fun requestCode(): String {
        // Nine digits typed into the only text field.
        compose.onNode(hasSetTextAction()).performTextInput("999888777")
        compose.onNodeWithText("Continuar").performClick()
        compose.waitForIdle()
        val line = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Código SMS") }.msg
        // The line is the failure message; the number is checked with the +51 prefix added.
        assertTrue(line, line.contains("+51999888777"))
        // The code is the line's last six characters.
        return line.takeLast(6)
    }

    private fun enterCode(code: String) {
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Siguiente").performClick()
        compose.waitForIdle()
    }

    @Test
    fun phoneAndSmsCodeSignInReturnsToTheShell() {
        open().let { activity ->
            enterCode(requestCode())
            assertEquals("+51999888777", auth.currentUser!!.phoneNumber)
            assertFalse(auth.currentUser!!.isAnonymous)
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
            assertTrue(session().getBoolean("onboarding_auth_completed", false))
            // The phone is kept without the prefix.
            assertEquals("999888777", session().getString("pending_phone", null))
        }
    }

    @Test
    fun wrongCodeShowsTheErrorAndStays() {
        open().let { activity ->
            val code = requestCode()
            // Picks a code that is sure to differ from the real one.
            enterCode(if (code == "000000") "111111" else "000000")
            assertTrue(auth.currentUser!!.isAnonymous)
            assertFalse(activity.isFinishing)
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals("El código de verificación no es válido.", activity.getViewModel().uiState.value.errorMessage)
            compose.onNodeWithText("El código de verificación no es válido.").assertExists()
        }
    }

    @Test
    fun googleOpensGooglesSignIn() {
        open().let { activity ->
            compose.onNodeWithText("Continua con Google").performClick()
            compose.waitForIdle()
            // Google's sign-in hub is started for a result, and the view model marks the sign-in
            // as pending.
            assertEquals(SignInHubActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
            assertTrue(activity.getViewModel().uiState.value.isGoogleSignInPending)
        }
    }

    @Test
    fun continueWithoutAccountGoesOnAsGuest() {
        // No user at all before the guest path.
        auth.signOut()
        open().let { activity ->
            compose.onNodeWithText("Continuar sin cuenta (modo prueba)").performScrollTo().performClick()
            compose.waitForIdle()
            assertTrue(auth.currentUser!!.isAnonymous)
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // A guest never writes the onboarding flag.
            assertFalse(session().contains("onboarding_auth_completed"))
        }
    }

    @Test
    fun finishLoginStoresTheLastNineDigitsOnly() {
        open().let { activity ->
            activity.finishLogin("+34 612 345 678")
            assertEquals("612345678", session().getString("pending_phone", null))
        }
        // Cleared so the next check cannot see the first value.
        session().edit().clear().apply()
        open().let { activity ->
            activity.finishLogin("612 345")
            assertNull(session().getString("pending_phone", null))
        }
    }
}
