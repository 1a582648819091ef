package com.example.miprimeraappia.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.miprimeraappia.domain.HomeHeroBannerProvider
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.HomeHeroBannerAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun pedirTileAndHeroBannerReachTheirActions() {
        val cafe = CafeExplorarUi(
            id = "c1", name = "Café Uno", rating = "4.7", time = "5 min", tagline = "",
            categorias = emptySet(), amenidades = emptySet(), incluidaEnPlan = true, lat = -12.12, lng = -76.98,
        )
        val acciones = mutableListOf<String>()
        rule.setContent {
            HomeScreen(
                heroBanners = HomeHeroBannerProvider.resolve(listOf(cafe), planActivo = null, bebidasRestantes = 0),
                historial = emptyList(), feedbackPedidos = emptyList(), cafes = listOf(cafe), firstName = "Ana Pérez",
                planActivo = null,
                onHeroBannerClick = { action, target -> acciones += "$action:$target" },
                onExplorar = {}, onPedir = { acciones += "pedir" }, onRegalar = {}, onPedirCafe = {},
                onSuscripcion = {}, onComunidad = {}, onComunidadEntry = {}, regalosRecibidos = emptyList(),
                onRegaloPendiente = {}, ultimoPedido = null, onRepetir = {}, bebidasRestantes = null,
                regalosRestantes = null, ctaPlanPrincipal = "Pedir mi café", ctaPlanSecundario = "Elige tu cafetería",
                pedidoCurso = null, onIrPedidos = {}, giftStatusByCode = emptyMap(), onRegalarDeNuevo = {},
            )
        }
        rule.onNodeWithText("Pedir mi café").performClick()
        rule.onNodeWithText("Pedir aquí").performClick()
        assertEquals(listOf("pedir", "${HomeHeroBannerAction.PedirCafeDestacado}:c1"), acciones)
    }
}
