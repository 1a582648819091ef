/*
 * Tests the profile editing, Comunidad and Configuración screens against an app view model loaded
 * from the local backend, with an anonymous sign-in before each test. The editing test swaps
 * EditarPerfilScreen for PerfilScreen through local Compose state once a save succeeds. It then
 * polls the backend until the new name is stored there. The other two tests record the screen's
 * callbacks, or read the session prefs that the view model's setters updated.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.ui.shell.ComunidadEntry
import com.example.miprimeraappia.ui.state.ExplorarLaunchConfig
import com.example.miprimeraappia.ui.state.OrigenCafeTag
import com.example.miprimeraappia.ui.state.awaitUntil
import com.example.miprimeraappia.ui.state.loadedAppViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ritu.backend.RituBackendServer

/** Perfil screens and Comunidad, joined to the app view model as RituShellTabContent joins them. */
@RunWith(RobolectricTestRunner::class)
class PerfilComunidadTest {
    @get:Rule val rule = createComposeRule()
    private val server = RituBackendServer.startLocal()

    @Before
    fun signIn() {
        FirebaseAuth.getInstance().signInAnonymously()
    }

    @Test
    fun editarPerfilRechazaNombreVacioYGuardaEnElBackend() {
        val vm = loadedAppViewModel()
        rule.setContent {
            // editando only turns false inside onGuardar. Seeing PerfilScreen afterwards therefore
            // shows that the save callback ran.
            var editando by remember { mutableStateOf(true) }
            if (editando) {
                EditarPerfilScreen(vm.session, onVolver = {}, onGuardar = { nombre, email, telefono ->
                    vm.actualizarPerfil(nombre, email, telefono)
                    editando = false
                })
            } else {
                PerfilScreen(vm.session, onLogout = {}, nav = PerfilNavCallbacks())
            }
        }
        // A name made of a single space is treated as empty. The screen shows an error and does
        // not call onGuardar.
        rule.onNodeWithText("Nombre").performTextReplacement(" ")
        rule.onNodeWithText("Guardar cambios").performClick()
        rule.onNodeWithText("Escribe tu nombre").assertExists()

        rule.onNodeWithText("Nombre").performTextReplacement("Luz Rivas")
        rule.onNodeWithText("Guardar cambios").performClick()
        rule.onNodeWithText("Luz Rivas").assertExists()
        // The backend write may land after the screen updates, so the stored profile is polled
        // until its name matches.
        awaitUntil { runBlocking { RituBackendRepository().fetchProfile().getOrThrow().name } == "Luz Rivas" }
    }

    @Test
    fun regionDeComunidadAbreDescubreConSuOrigen() {
        // abiertos collects every Descubre launch, and consumida counts how often the initial
        // entry is consumed.
        val abiertos = mutableListOf<ExplorarLaunchConfig>()
        var consumida = 0
        rule.setContent {
            // Starting on the Procedencia entry opens the origins view directly. The test expects
            // that entry to be consumed exactly once.
            ComunidadCafeScreen(
                onVolver = {}, initialEntry = ComunidadEntry.Procedencia, onConsumeInitialEntry = { consumida++ },
                onPedir = {}, onRegalar = {}, onIrDescubre = { abiertos += it },
                historial = emptyList(), cafesEnPlan = emptyList(), bebida = "Americano", onRepetir = {}, planActivo = null,
            )
        }
        // Choosing a region and then its button launches Descubre with an origin config built from
        // that region. "Comunidad" is the label of the source screen.
        rule.onNodeWithText("CAJAMARCA").performClick()
        rule.onNodeWithText("Probar origen Cajamarca cerca de mí").performClick()
        assertEquals(listOf(ExplorarLaunchConfig.desdeOrigen(OrigenCafeTag.Cajamarca, "Comunidad")), abiertos)
        assertEquals(1, consumida)
    }

    @Test
    fun configuracionCambiaLosDefaultsDelRegalo() {
        val vm = loadedAppViewModel()
        rule.setContent {
            // The callbacks are the view model's own setters, so the session prefs checked below
            // show exactly what the screen saved.
            ConfiguracionScreen(
                prefs = vm.session.prefs, onVolver = {},
                onSetBebida = vm::setBebidaDefault, onSetMensaje = vm::setMensajeRegaloDefault,
                demoPlanEnabled = vm.isDemoPlanEnabled(), onSetDemoPlanEnabled = vm::setDemoPlanEnabled,
            )
        }
        rule.onNodeWithText("Expresso").performClick()
        rule.onNodeWithText("Mensaje de regalo por defecto").performTextReplacement("¡Salud, Luz!")
        // The new message is read from the prefs only after "Guardar mensaje" is tapped. The drink
        // choice is checked without any separate save step.
        rule.onNodeWithText("Guardar mensaje").performScrollTo().performClick()
        // What RituShellTabContent hands the Regalar flow as its starting drink and message.
        assertEquals("Expresso", vm.session.prefs.normalizedBebida())
        assertEquals("¡Salud, Luz!", vm.session.prefs.mensajeRegaloDefault)
    }
}
