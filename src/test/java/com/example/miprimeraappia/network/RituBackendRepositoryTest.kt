/*
 * Drives RituBackendRepository against a local RituBackendServer under Robolectric, covering café
 * search, menus, orders, gifts, profile and plan billing. Every test signs in anonymously first.
 * The repository acts for whoever FirebaseAuth has signed in, which is how the gift test switches
 * to a second user. Two shared switches steer the server: its clock, which moves order status
 * forward, and RituBilling.paid, which decides whether a card charge goes through. Both are reset
 * after each test so no test inherits another's setting. planPagadoEnBackend makes orders and
 * gifts possible while RituBilling.paid stays false.
 */
package com.example.miprimeraappia.network

import com.example.miprimeraappia.ui.state.CafeAmenityFilter
import com.example.miprimeraappia.ui.state.ExploraCategoriaFilter
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.planPagadoEnBackend
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ritu.backend.RituBackendServer
import ritu.backend.RituBilling

/** The repository against the running backend replacement, one test per job it serves. */
@RunWith(RobolectricTestRunner::class)
class RituBackendRepositoryTest {
    /**
     * JUnit builds a new test instance for each test, so startLocal runs once per test.
     */
    private val server = RituBackendServer.startLocal()
    private val repo = RituBackendRepository()

    @Before
    fun signIn() {
        FirebaseAuth.getInstance().signInAnonymously()
    }

    @After
    fun reset() {
        server.clock = System::currentTimeMillis
        RituBilling.paid = false
    }

    /**
     * Blocks on the suspend call and fails the test on any error.
     */
    private fun cafes() = runBlocking { repo.fetchNearbyCafes(-12.1219, -77.0297).getOrThrow() }

    @Test
    fun browsesCafesNearestFirst() {
        val cafes = cafes()
        // Café 3 comes ahead of café 2, so the list is ordered by distance from the given point,
        // not by id.
        assertEquals(listOf("cafe_1", "cafe_3", "cafe_2"), cafes.map { it.id })
        val first = cafes.first()
        assertEquals(1, first.backendId)
        // The tagline joins district and address with a middle dot, and amenities and categories
        // arrive as filter enums.
        assertEquals("Miraflores · Av. Larco 812", first.tagline)
        assertEquals(setOf(CafeAmenityFilter.ParaLlevar, CafeAmenityFilter.ParaTrabajar, CafeAmenityFilter.Terraza), first.amenidades)
        assertEquals(setOf(ExploraCategoriaFilter.Metodo, ExploraCategoriaFilter.Origen, ExploraCategoriaFilter.Sensoriales), first.categorias)
    }

    @Test
    fun loadsEnabledMenuDrinksWithTheirProducts() = runBlocking {
        val cafe = cafes().first()
        val drinks = repo.fetchCafeMenu(cafe).getOrThrow()
        // Three enabled drinks are expected, each tied to a product id (Americano is 102) and
        // carrying the café's tagline as its notes.
        assertEquals(listOf("Expresso", "Americano", "Infusión"), drinks.map { it.label })
        assertEquals(102, drinks[1].backendProductId)
        assertEquals(cafe.tagline, drinks[1].notas)
        // A café whose backend id the server does not know gives a failed Result, not an empty
        // list.
        assertTrue(repo.fetchCafeMenu(cafe.copy(backendId = 99)).isFailure)
    }

    @Test
    fun placesAnOrderAndFollowsItUntilPickup() = runBlocking {
        val start = System.currentTimeMillis()
        // The server reads time through this function, so freezing it at start makes the later
        // offsets exact.
        server.clock = { start }
        // Without a card, an order is drawn from the plan: none is paid yet.
        assertEquals("Necesitas un plan pagado para pedir o regalar",
            repo.createOrder(cafe = cafes().first(), productId = 103, prepMinutes = 8).exceptionOrNull()?.message)
        planPagadoEnBackend()
        // Product 103 is the Infusión, as the history entry below confirms.
        val order = repo.createOrder(cafe = cafes().first(), productId = 103, prepMinutes = 8).getOrThrow()
        assertEquals("pending", order.status)
        // Each offset moves the server clock before the read. At 31 s the order is preparing, at 9
        // minutes (past the 8-minute prep) it is ready, and at 20 minutes it is picked up.
        val states = listOf(31_000L, 9 * 60_000L, 20 * 60_000L).map { later ->
            server.clock = { start + later }
            repo.fetchOrderByCode(order.orderCode).getOrThrow().status
        }
        assertEquals(listOf("preparing", "ready", "picked"), states)
        val historial = repo.fetchMyOrders().getOrThrow().first()
        assertEquals("Infusión" to "Recogido", historial.bebida to historial.etiqueta)
        // The history entry uses the mapped "Recogido" label, and its café text joins the café
        // name and district.
        assertEquals("Tostaduría Ladera · Miraflores", historial.cafe)
    }

    @Test
    fun giftSentByOneUserReachesAnother() = runBlocking {
        val cafe = cafes().first()
        // Gifts need a paid plan, just as orders do.
        assertTrue(repo.sendGift("Americano", cafe, "+51 912 345 678", null, "Luz", "¡Salud!", "Ana").isFailure)
        planPagadoEnBackend()
        val sent = repo.sendGift("Americano", cafe, "+51 912 345 678", null, "Luz", "¡Salud!", "Ana").getOrThrow()
        assertEquals("ritu://gift/${sent.giftCode}", sent.giftUrl)
        assertEquals(listOf(sent.giftCode to "pending"), repo.fetchSentGifts().getOrThrow().map { it.giftCode to it.status })

        // A new anonymous sign-in makes the repository act as another user, who sees no gift until
        // their phone matches the recipient number.
        FirebaseAuth.getInstance().signInAnonymously()
        assertTrue(repo.fetchReceivedGifts().getOrThrow().isEmpty())
        // Nine digits match "+51 912 345 678" once the country code and spaces are dropped.
        repo.updateProfile(phone = "912345678").getOrThrow()
        val received = repo.fetchReceivedGifts().getOrThrow().single()
        assertEquals(listOf(sent.giftCode, "Ana", "¡Salud!", "Tostaduría Ladera"),
            listOf(received.giftCode, received.fromName, received.message, received.cafeName))
    }

    @Test
    fun profileUpdateIsKept() = runBlocking {
        // The name is trimmed and the phone reduced to its nine local digits before they are
        // stored.
        repo.updateProfile(name = "  Ana Paz ", phone = "+51 987 654 321").getOrThrow()
        val profile = repo.fetchProfile().getOrThrow()
        assertEquals(listOf("Ana Paz", "987654321"), listOf(profile.name, profile.phone))
        assertNull(profile.plan)
        // A phone of fewer than nine digits is not sent, so the stored one stays.
        assertEquals("987654321", repo.updateProfile(phone = "12345").getOrThrow().phone)
    }

    @Test
    fun planCheckoutIsRefusedWhileBillingIsUnpaid() = runBlocking {
        // tokenizeCard returns a token or an error message; a number differing only in its last
        // digit is refused and gets no token.
        assertEquals(null to "Número de tarjeta inválido", tokenizeCard("4111111111111112", "123", "12", "2099", "a@b.pe"))
        val (token, _) = tokenizeCard("4111111111111111", "123", "12", "2099", "a@b.pe")
        // While RituBilling.paid is false the charge is refused, and a direct plan change fails
        // too, so the profile keeps no plan.
        val refused = repo.checkoutPlan(token!!, PlanSuscripcion.RituPass, "a@b.pe")
        assertTrue(refused.exceptionOrNull()!!.message!!.startsWith("Pago rechazado"))
        assertTrue(repo.updateUserPlan(PlanSuscripcion.RituPass).isFailure)
        assertNull(repo.fetchProfile().getOrThrow().plan)

        RituBilling.paid = true
        // A new token is taken for the paid attempt. RituPass then grants 12 drinks and is stored
        // on the profile.
        val paidToken = tokenizeCard("4111111111111111", "123", "12", "2099", "a@b.pe").first!!
        assertEquals(12, repo.checkoutPlan(paidToken, PlanSuscripcion.RituPass, "a@b.pe").getOrThrow().drinks)
        assertEquals(PlanSuscripcion.RituPass, repo.fetchProfile().getOrThrow().plan)
    }

    @Test
    fun planChangeChargesBillingForAPlanNotYetPaid() = runBlocking {
        RituBilling.paid = true
        // With billing paid, updateUserPlan on its own charges for the plan and stores it.
        assertEquals(PlanSuscripcion.RitualPro, repo.updateUserPlan(PlanSuscripcion.RitualPro).getOrThrow())
        assertEquals(PlanSuscripcion.RitualPro, repo.fetchProfile().getOrThrow().plan)
    }

    @Test
    fun planOrdersAndGiftsStopAtTheMonthlyAllowance() = runBlocking {
        planPagadoEnBackend()
        val cafe = cafes().first()
        // Twelve orders go through and the thirteenth is refused; gifts have their own limit of
        // two.
        repeat(12) { repo.createOrder(cafe = cafe, productId = 101).getOrThrow() }
        assertEquals("No te quedan bebidas incluidas este mes", repo.createOrder(cafe = cafe, productId = 101).exceptionOrNull()?.message)
        repeat(2) { repo.sendGift("Americano", cafe, "912 000 111", null, "Luz", null, "Ana").getOrThrow() }
        assertEquals("Ya usaste tus regalos de este mes.",
            repo.sendGift("Americano", cafe, "912 000 111", null, "Luz", null, "Ana").exceptionOrNull()?.message)
    }
}
