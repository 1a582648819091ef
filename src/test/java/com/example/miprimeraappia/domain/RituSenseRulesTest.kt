/*
 * Checks the pure rules of RituSenseEngine and HomeHeroBannerProvider on small hand-built cafés
 * and order histories, with no Android or server involved. The two top-level builders give every
 * field a rule does not read a fixed value, so each test sets only what it checks. An order item
 * carries no café id, so the only link from an order to a café is the café text written in the
 * order. Profile, match and timing rules all read that order list together with the café list.
 */
package com.example.miprimeraappia.domain

import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.HomeHeroBannerAction
import com.example.miprimeraappia.ui.state.MetodoCafeTag
import com.example.miprimeraappia.ui.state.OrigenCafeTag
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.SaborCafeTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Coordinates are fixed and tagline, categories and amenities are empty; callers vary only the id,
 * name, rating and plan membership.
 */
internal fun cafe(id: String, name: String, rating: String = "4.5", enPlan: Boolean = true) = CafeExplorarUi(
    id = id, name = name, rating = rating, time = "8 min", tagline = "", categorias = emptySet(),
    amenidades = emptySet(), incluidaEnPlan = enPlan, lat = -12.12, lng = -76.98,
)

/**
 * The id joins café and time, so repeated calls with the same arguments give items with the same
 * id; the profile test still counts three such orders separately.
 */
internal fun pedido(cafe: String, bebida: String = "Americano", cuando: String = "Hoy | 9:15 am") =
    PedidoHistorialItem(id = cafe + cuando, bebida = bebida, cafe = cafe, etiqueta = "Recogido", cuando = cuando)

class RituSenseRulesTest {
    // Norte has one flavour, one origin and one method tag, and Sur has none, so a learned profile
    // and its match scores can only lean towards Norte.
    private val norte = cafe("1", "Café Norte").copy(
        sabores = setOf(SaborCafeTag.Notas),
        origenes = setOf(OrigenCafeTag.Chanchamayo),
        metodos = setOf(MetodoCafeTag.V60),
    )
    private val sur = cafe("2", "Café Sur")

    @Test
    fun perfilLearnsFromOwnOrdersAndStartsFromDefaults() {
        // With no orders, the profile keeps its starting level and the default pair of flavours.
        val vacio = RituSenseEngine.buildPerfil(emptyList(), listOf(norte))
        assertEquals(SenseNivelAprendizaje.Explorando, vacio.nivel)
        assertEquals(listOf(SaborCafeTag.Acidez, SaborCafeTag.Cuerpo), vacio.saboresDominantes)

        // Three orders name a branch of Café Norte and one is a gift at Café Sur. Only three of
        // the four are analysed, so the gift is left out, and the "- Centro" suffix still ties
        // those orders to Norte's tags.
        val historial = List(3) { pedido("Café Norte - Centro") } + pedido("Café Sur").copy(esRegalo = true)
        val perfil = RituSenseEngine.buildPerfil(historial, listOf(norte, sur))
        assertEquals(SenseNivelAprendizaje.Aprendiendo, perfil.nivel)
        assertEquals(3, perfil.pedidosAnalizados)
        assertEquals(listOf(SaborCafeTag.Notas), perfil.saboresDominantes)
        // The summary joins flavour, method and origin, in that order, with a middle dot.
        assertEquals("Notas · V60 · Chanchamayo", perfil.etiquetaResumen)
        val matches = RituSenseEngine.computeMatches(perfil, listOf(norte, sur), historial)
        assertTrue(matches.getValue("1").matchPercent > matches.getValue("2").matchPercent)
    }

    @Test
    fun momentoPerfectoAveragesTodaysOrders() {
        val historial = listOf(
            pedido("Café Norte", bebida = "Expresso", cuando = "Hoy | 9:00 am"),
            pedido("Café Norte", cuando = "Hoy | 9:30 am"),
        )
        val momento = RituSenseEngine.predictMomentoPerfecto(historial, listOf(norte, sur), "Infusión")
        // Weights 1.15 and 1.15 × 0.88 give 9:14.
        assertEquals("9:14", momento.horaLabel)
        assertEquals("Café Norte", momento.cafeLabel)
        assertEquals(norte, momento.cafe)
        // The drink comes from the orders, here the 9:00 Expresso, not from the third argument.
        assertEquals("Expresso", momento.bebida)
        assertTrue(momento.razon.contains("9:14"))
        // Times either side of an hour average to the hour, not to its half.
        val cercaDeLasNueve = listOf(pedido("Café Norte", cuando = "Hoy | 8:50 am"), pedido("Café Norte", cuando = "Hoy | 9:10 am"))
        // With the same weights, 530 and 550 minutes average to about 539.4 minutes, which shows
        // as 8:59.
        assertEquals("8:59", RituSenseEngine.predictMomentoPerfecto(cercaDeLasNueve, listOf(norte), "Infusión").horaLabel)

        // Order times are written as es-PE 12-hour times ("03:10 p. m.").
        val tarde = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 10) }.time
        // The order time has a day/month prefix instead of "Hoy", and Calendar keeps today's date.
        // Six identical orders leave no other time to pull the average away.
        val cuando = SimpleDateFormat("dd/MM | hh:mm a", Locale("es", "PE")).format(tarde)
        val historialTarde = List(6) { pedido("Café Norte", cuando = cuando) }
        // The afternoon marker has to be read for 03:10 to come out as 15:10.
        assertEquals("15:10", RituSenseEngine.predictMomentoPerfecto(historialTarde, listOf(norte), "Infusión").horaLabel)
    }

    @Test
    fun heroBannersFollowPlanAndFeatureAPlanCafe() {
        val a = cafe("a", "A", rating = "4.7")
        val b = cafe("b", "B", rating = "4.9")
        val fuera = cafe("c", "C", rating = "5.0", enPlan = false)
        // Without a plan the banners run featured café, subscription, then gift, and the 5.0 café
        // outside the plan is not featured despite its top rating.
        val sinPlan = HomeHeroBannerProvider.resolve(listOf(a, b, fuera), null, 0, rotationSeed = 40)
        assertEquals(
            listOf(HomeHeroBannerAction.PedirCafeDestacado, HomeHeroBannerAction.Suscripcion, HomeHeroBannerAction.Regalar),
            sinPlan.map { it.action },
        )
        // Weights 7 and 9: seed 40 gives pick 8, past A into B.
        assertEquals("b", sinPlan[0].cafeId)
        // Seed 6 falls inside A's weight of 7, so A is picked.
        assertEquals("a", HomeHeroBannerProvider.resolve(listOf(a, b, fuera), null, 0, rotationSeed = 6)[0].cafeId)
        // With RituPass and an empty café list, the second banner turns into an order banner
        // badged with the plan name, and the featured id comes from the provider itself because no
        // café is given.
        val conPlan = HomeHeroBannerProvider.resolve(emptyList(), PlanSuscripcion.RituPass, 5, rotationSeed = 1)
        assertEquals(HomeHeroBannerAction.Pedir, conPlan[1].action)
        assertEquals("Plan Ritual", conPlan[1].badge)
        assertEquals("neira", conPlan[0].cafeId)
    }
}
