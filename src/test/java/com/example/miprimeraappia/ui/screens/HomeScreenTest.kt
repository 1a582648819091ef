/*
 * Drives the Inicio tab through RituShellTabContent, using a real shell view model and an app view
 * model loaded from a local backend server that starts when the test instance is built. The test
 * signs a user in, taps the two home actions and then reads the shell state they leave behind: the
 * selected tab, the forced-order flag and the active café.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.miprimeraappia.domain.HomeHeroBannerProvider
import com.example.miprimeraappia.ui.shell.RituShellTabContent
import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.shell.RituTab
import com.example.miprimeraappia.ui.state.loadedAppViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ritu.backend.RituBackendServer

/** Inicio as RituShellTabContent shows it, with the backend replacement's cafés. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val server = RituBackendServer.startLocal()

    @Test
    fun pedirAndAHeroBannerReachTheShellActions() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ana", null))
        val app = loadedAppViewModel()
        val shell = RituShellViewModel()
        rule.setContent {
            RituShellTabContent(shell.shellState, shell, app, app.session, app.cafesExplorar, app.cafesExplorar, onLogout = {})
        }
        rule.onNodeWithText("Pedir mi café").performClick()
        assertEquals(RituTab.Ordenes, shell.shellState.selectedTab)
        assertTrue(shell.shellState.ordenesForzarPedir)

        // The tab switch runs inside runOnIdle so the composition is back on Home before the next
        // click. On Home, "Pedir aquí" is the hero banner's button.
        rule.runOnIdle { shell.selectTab(RituTab.Home) }
        rule.onNodeWithText("Pedir aquí").performClick()
        // The expected café is worked out with the same provider over the same catalogue, with
        // null and 0 as arguments. The test therefore holds whichever café the backend lists.
        val destacado = HomeHeroBannerProvider.resolve(app.cafesExplorar, null, 0).first().cafeId
        assertEquals(destacado, shell.shellState.cafePedidoActivo?.id)
        assertEquals(RituTab.Ordenes, shell.shellState.selectedTab)
    }
}
