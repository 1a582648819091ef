package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.ExploraCategoriaFilter
import com.example.miprimeraappia.ui.state.ExplorarLaunchConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    private val cerca = cafe("Cerca", "4.2", 0.005, setOf(ExploraCategoriaFilter.Origen)) // ~550 m
    private val media = cafe("Media", "4.9", 0.018, setOf(ExploraCategoriaFilter.Origen)) // ~2 km
    private val lejos = cafe("Lejos", "4.9", 0.036, setOf(ExploraCategoriaFilter.Metodo)) // ~4 km

    private fun show(launch: ExplorarLaunchConfig = ExplorarLaunchConfig(), onPedirCafe: (CafeExplorarUi) -> Unit = {}) {
        rule.setContent {
            ExplorarScreen(
                cafes = listOf(lejos, media, cerca), historial = emptyList(), feedbackPedidos = emptyList(),
                launchState = launch, onConsumeLaunch = {},
                cafesEnPlan = emptyList(), bebida = "Americano", onRepetir = {}, planActivo = null,
                onSuscripcion = {}, planPickerMode = false, catalogError = null, isCatalogLoading = false,
                onRefresh = {}, onPedirCafe = onPedirCafe,
            )
        }
    }

    @Test
    fun filtersByCategoryDistanceAndRatingThenShowsEmptyState() {
        show(ExplorarLaunchConfig(openLista = true, categoria = ExploraCategoriaFilter.Origen))
        rule.onNodeWithText("Cerca").assertExists()
        rule.onNodeWithText("Media").assertExists()
        rule.onAllNodesWithText("Lejos").assertCountEquals(0)

        rule.onNodeWithText("Filtros (1)").performClick()
        rule.onNodeWithText("Hasta 1 km").performClick()
        rule.onNodeWithText("Cerca").assertExists()
        rule.onAllNodesWithText("Media").assertCountEquals(0)

        rule.onNodeWithText("Cualquier distancia").performClick()
        rule.onNodeWithText("4.5+ ★").performClick()
        rule.onNodeWithText("Media").assertExists()
        rule.onAllNodesWithText("Cerca").assertCountEquals(0)

        rule.onNodeWithText("Hasta 1 km").performClick()
        rule.onNodeWithText("Sin resultados").assertExists()
    }

    @Test
    fun tappingACafeOpensItsOrder() {
        val pedidos = mutableListOf<CafeExplorarUi>()
        show(onPedirCafe = { pedidos += it })
        rule.onNodeWithText("Media").performClick()
        assertEquals(listOf(media), pedidos)
    }
}
