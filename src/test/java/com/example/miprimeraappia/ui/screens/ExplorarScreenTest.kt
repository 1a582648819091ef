/*
 * Renders ExplorarScreen with cafés placed at known distances from a fixed origin, then taps its
 * filter chips and checks which café cards remain. Category, distance and rating filters combine,
 * and the "Filtros" label counts the active ones. Two further tests cover a directions tap when no
 * maps app is installed, and, through the full shell with a loaded app view model, a café tap that
 * moves the shell to the order tab.
 */
package com.example.miprimeraappia.ui.screens

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.ui.shell.RituShellTabContent
import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.shell.RituTab
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.ExploraCategoriaFilter
import com.example.miprimeraappia.ui.state.ExplorarLaunchConfig
import com.example.miprimeraappia.ui.state.loadedAppViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ritu.backend.RituBackendServer

/**
 * The 1600dp height keeps every card and chip laid out at once, so the test finds them without
 * scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ExplorarScreenTest {
    @get:Rule
    val rule = createComposeRule()

    // Distances are measured from the fixed origin in CafeExplorarUi (-12.125899, -76.982089).
    private fun cafe(id: String, rating: String, dLat: Double, categorias: Set<ExploraCategoriaFilter>) = CafeExplorarUi(
        id = id, name = id, rating = rating, time = "5 min", tagline = "",
        categorias = categorias, amenidades = emptySet(), incluidaEnPlan = false,
        lat = -12.125899 + dLat, lng = -76.982089,
    )

    /**
     * Only latitude changes, at about 111 m per 0.001°, so each offset sets the distance while
     * longitude stays at the origin.
     */
    private val cerca = cafe("Cerca", "4.2", 0.005, setOf(ExploraCategoriaFilter.Origen)) // ~550 m
    private val media = cafe("Media", "4.9", 0.018, setOf(ExploraCategoriaFilter.Origen)) // ~2 km
    private val lejos = cafe("Lejos", "4.9", 0.036, setOf(ExploraCategoriaFilter.Metodo)) // ~4 km

    private fun showExplorar(cafes: List<CafeExplorarUi>, launch: ExplorarLaunchConfig) = rule.setContent {
        ExplorarScreen(
            cafes = cafes, historial = emptyList(), feedbackPedidos = emptyList(),
            launchState = launch, onConsumeLaunch = {},
            cafesEnPlan = emptyList(), bebida = "Americano", onRepetir = {}, planActivo = null,
            onSuscripcion = {}, planPickerMode = false, catalogError = null, isCatalogLoading = false,
            onRefresh = {}, onPedirCafe = {},
        )
    }

    @Test
    fun filtersByCategoryDistanceAndRatingThenShowsEmptyState() {
        // The launch config preselects Origen, which hides Lejos, the only Método café.
        showExplorar(listOf(lejos, media, cerca), ExplorarLaunchConfig(categoria = ExploraCategoriaFilter.Origen))
        rule.onNodeWithText("Cerca").assertExists()
        rule.onNodeWithText("Media").assertExists()
        rule.onAllNodesWithText("Lejos").assertCountEquals(0)

        // The launch category is the one active filter, hence "Filtros (1)"; opening it shows the
        // distance and rating chips.
        rule.onNodeWithText("Filtros (1)").performClick()
        // Within 1 km only Cerca, at about 550 m, stays, and Media at about 2 km drops out.
        rule.onNodeWithText("Hasta 1 km").performClick()
        rule.onNodeWithText("Cerca").assertExists()
        rule.onAllNodesWithText("Media").assertCountEquals(0)

        rule.onNodeWithText("Cualquier distancia").performClick()
        // With any distance but 4.5 stars or more, Media at 4.9 stays and Cerca at 4.2 goes, while
        // Lejos is still hidden by the category.
        rule.onNodeWithText("4.5+ ★").performClick()
        rule.onNodeWithText("Media").assertExists()
        rule.onAllNodesWithText("Cerca").assertCountEquals(0)

        // Within 1 km and at 4.5 stars or more, neither Origen café matches.
        rule.onNodeWithText("Hasta 1 km").performClick()
        rule.onNodeWithText("Sin resultados").assertExists()
    }

    @Test
    fun anAmenityChipClearsTheMethodChip() {
        showExplorar(listOf(lejos), ExplorarLaunchConfig())
        rule.onNodeWithText("Método").performClick()
        // The amenity replaces the method chip, so one filter stays active rather than two.
        rule.onNodeWithText("Parking").performClick()
        rule.onNodeWithText("Filtros (1)").assertExists()
    }

    @Test
    fun directionsWithNoMapsAppSaySoInsteadOfCrashing() {
        // checkActivities(true) makes Robolectric refuse to start an activity that no installed
        // app resolves, so the screen has to catch that and show the toast.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        showExplorar(listOf(cerca), ExplorarLaunchConfig())
        rule.onNodeWithText("Cómo llegar").performClick()
        assertEquals("No hay una app de mapas para abrir la ubicación.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingACafeOpensItsOrder() {
        RituBackendServer.startLocal()
        // The test signs in and loads the app view model so that the Descubre tab lists the
        // server's cafés.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ana", null))
        val app = loadedAppViewModel()
        val shell = RituShellViewModel().apply { selectTab(RituTab.Descubre) }
        rule.setContent {
            // The loaded café list is passed for both café parameters.
            RituShellTabContent(shell.shellState, shell, app, app.session, app.cafesExplorar, app.cafesExplorar, onLogout = {})
        }
        // The last café is tapped; the shell then shows Ordenes with that café as the active
        // order.
        val cafe = app.cafesExplorar.last()
        rule.onNodeWithText(cafe.name).performClick()
        assertEquals(RituTab.Ordenes, shell.shellState.selectedTab)
        assertEquals(cafe, shell.shellState.cafePedidoActivo)
    }
}
