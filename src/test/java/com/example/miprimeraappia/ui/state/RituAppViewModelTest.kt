/*
 * Robolectric tests of RituAppViewModel against a local backend replacement, covering plans, order
 * checks, gifts, the profile and reloads. Each test signs in a new anonymous user and often seeds
 * backend state through RituBackendRepository or server helpers. It then builds a view model with
 * loadedAppViewModel and uses awaitUntil to wait for session fields that come from the backend.
 * Several tests build a second view model or switch users, to check what survives a restart or a
 * user change. RituBilling.paid is global and is set back to false after each test.
 */
package com.example.miprimeraappia.ui.state

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.auth.AuthSessionPrefs
import com.example.miprimeraappia.network.RituBackendRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ritu.backend.RituBackendServer
import ritu.backend.RituBilling

/** RituAppViewModel against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RituAppViewModelTest {
    /**
     * A new backend replacement is started for each test instance, so no backend data carries over
     * between tests.
     */
    private val server = RituBackendServer.startLocal()

    @Before
    fun signIn() {
        // The FirebaseAuth stub gives every anonymous sign-in a new random uid, so each test runs
        // as a new backend user.
        FirebaseAuth.getInstance().signInAnonymously()
    }

    @After
    fun reset() {
        RituBilling.paid = false
    }

    @Test
    fun confirmarPedidoChecksPlanBalanceWeeklyLimitAndExtrasCard() {
        val vm = loadedAppViewModel()
        // With no plan, the order is refused as SinPlan.
        assertEquals(ConfirmarPedidoResult.SinPlan, vm.confirmarPedido("Americano"))

        RituBilling.paid = true
        vm.pagarPlan(PlanSuscripcion.Starter)
        // Starter begins with six drinks.
        assertEquals(PlanSuscripcion.Starter to 6, vm.session.planActivo to vm.session.bebidasRestantes)

        // Removing the demo Yape method leaves no payment method, as the single() check below
        // shows. An order with 2.0 in extras therefore can't be charged and is refused.
        vm.eliminarMetodoPago("demo-yape")
        assertEquals(ConfirmarPedidoResult.ExtrasNoCobrados, vm.confirmarPedido("Americano", extrasTotal = 2.0))
        vm.agregarMetodoPago(MetodoPagoTipo.Visa, "4111 1111 1111 4242")
        // The only card becomes the default and is shown by its last four digits.
        assertEquals("•••• 4242" to true, vm.session.metodosPago.single().let { it.maskedLabel to it.isDefault })

        // Once a card exists, the extras order goes through.
        assertEquals(ConfirmarPedidoResult.Ok, vm.confirmarPedido("Americano", extrasTotal = 2.0))
        assertEquals(ConfirmarPedidoResult.Ok, vm.confirmarPedido("Infusión"))
        // Starter allows two coffees a week.
        assertEquals(ConfirmarPedidoResult.LimiteSemanal, vm.confirmarPedido("Expresso"))
        // The refused order leaves no history entry, so only the two accepted orders are En curso.
        assertEquals(listOf("En curso", "En curso"), vm.session.historialPedidos.map { it.etiqueta })
        // Picked up once ready: the "Listo" entry becomes "Recogido".
        vm.actualizarEstadoPedidoActivo("ready")
        vm.marcarUltimoComoRecogido()
        // Only the first entry, the newest order, changes. The earlier order stays En curso.
        assertEquals(listOf("Recogido", "En curso"), vm.session.historialPedidos.map { it.etiqueta })
    }

    @Test
    fun usedDrinksStayUsedAfterARefresh() {
        val vm = loadedAppViewModel()
        RituBilling.paid = true
        vm.pagarPlan(PlanSuscripcion.Starter)
        // One plan order is placed and its drink is consumed at pickup, taking Starter from 6 to
        // 5.
        vm.confirmarPedido("Americano")
        vm.consumirBebidaAlRecoger()
        // The received gift is read last, so it shows when the refresh is done.
        val regalo = server.sendGiftFromAnotherUser(toPhone = "955 000 111")
        // The saved phone is the number the gift was sent to, written without spaces.
        AuthSessionPrefs.savePendingPhone(ApplicationProvider.getApplicationContext<Application>(), "955000111")
        vm.refreshFromBackend()
        awaitUntil { vm.session.regalosRecibidos.any { it.giftCode == regalo } }
        // The refreshed session still shows 5, so reloading from the backend does not give the
        // used drink back.
        assertEquals(PlanSuscripcion.Starter to 5, vm.session.planActivo to vm.session.bebidasRestantes)
    }

    @Test
    fun sendsAGiftFromThePlanAndSeesItRedeemed() {
        val vm = loadedAppViewModel()
        val payload = RegaloEnvioPayload(
            phone = "966 333 444", email = "", message = "¡Salud!", viaTelefono = true, contactName = "Luz",
            cafe = vm.cafesExplorar.first(), bebida = "Americano", giftCode = "", giftUrl = "", destinatarioLabel = "Luz",
        )
        // Without a plan, enviarRegalo returns a failed Result whose message is SinPlan.
        assertEquals("SinPlan", runBlocking { vm.enviarRegalo(payload) }.exceptionOrNull()?.message)

        RituBilling.paid = true
        vm.pagarPlan(PlanSuscripcion.RituPass)
        val enviado = runBlocking { vm.enviarRegalo(payload) }.getOrThrow()
        assertEquals("ritu://gift/${enviado.giftCode}", enviado.giftUrl)
        // The sent gift becomes the newest history entry, labelled for its recipient. Its status
        // starts as pending, and one plan gift is used, leaving 1.
        val item = vm.session.historialPedidos.first()
        assertEquals(listOf("Regalo enviado", "Para Luz", enviado.giftCode), listOf(item.etiqueta, item.dePara, item.giftCode))
        assertEquals("pending", vm.session.giftStatusByCode[enviado.giftCode])
        assertEquals(1, vm.session.regalosRestantes)

        // The café scans the code; the next refresh tells the sender.
        server.redeemGift(enviado.giftCode)
        // After redemption, a refresh raises a notice naming the recipient and the drink, and the
        // gift's history entry changes to Recogido.
        vm.refreshFromBackend()
        awaitUntil { vm.regaloCanjeNotif != null }
        assertEquals("Luz" to "Americano", vm.regaloCanjeNotif!!.let { it.destinatario to it.bebida })
        assertEquals("Recogido", vm.session.historialPedidos.first().etiqueta)
    }

    @Test
    fun receivedGiftNoticeShowsOnce() {
        // The current anonymous user pays and sends a gift from Ana to 955 111 222 directly
        // through the repository, with no view model involved.
        planPagadoEnBackend()
        val cafe = runBlocking { RituBackendRepository().fetchNearbyCafes().getOrThrow() }.first()
        runBlocking { RituBackendRepository().sendGift("Americano", cafe, "955 111 222", null, "Luz", "¡Salud!", "Ana") }.getOrThrow()

        FirebaseAuth.getInstance().signInAnonymously()
        // A second anonymous user signs in and is given that phone, written with the +51 prefix,
        // so the gift is theirs to receive.
        AuthSessionPrefs.savePendingPhone(ApplicationProvider.getApplicationContext<Application>(), "+51 955 111 222")
        val primera = loadedAppViewModel()
        awaitUntil { primera.regaloRecibidoNotif != null }
        assertEquals("Ana" to "Americano", primera.regaloRecibidoNotif!!.let { it.fromName to it.bebida })
        assertEquals(1, primera.regalosRecibidosPendientes)
        // Clearing the notice has to be remembered: a new view model for the same user loads the
        // gift but doesn't show the notice again.
        primera.clearRegaloRecibidoNotif()

        val segunda = loadedAppViewModel()
        awaitUntil { segunda.session.regalosRecibidos.isNotEmpty() }
        assertNull(segunda.regaloRecibidoNotif)
    }

    @Test
    fun profileAndPreferencesUpdate() {
        val vm = loadedAppViewModel()
        vm.actualizarPerfil("  Ana Paz ", "ana@ritu.pe", "+51 987 654 321")
        // The name is trimmed and the phone is reduced to its nine digits, dropping +51 and the
        // spaces.
        assertEquals(RituUserProfile("Ana Paz", "ana@ritu.pe", "987654321"), vm.session.profile)
        vm.setBebidaDefault("Expresso")
        // The second choice, Latte, is not kept, so the default stays Expresso.
        vm.setBebidaDefault("Latte")
        // Twenty copies of an eight-character phrase make 160 characters, and the saved message is
        // cut to 80.
        vm.setMensajeRegaloDefault("¡Salud! ".repeat(20))
        assertEquals("Expresso", vm.session.prefs.bebidaDefault)
        assertEquals(80, vm.session.prefs.mensajeRegaloDefault.length)

        // A fresh start reads the saved name and phone back from the backend.
        awaitUntil { runBlocking { RituBackendRepository().fetchProfile().getOrThrow().name } == "Ana Paz" }
        val otra = loadedAppViewModel()
        awaitUntil { otra.session.profile.nombre == "Ana Paz" }
        // The phone comes back in the same nine-digit form.
        assertEquals("987654321", otra.session.profile.telefono)
    }

    @Test
    fun sentGiftsAreInTheHistoryAfterARestart() {
        // The gift is sent through the repository, so the history checked below can only come from
        // the backend load.
        planPagadoEnBackend()
        val cafe = runBlocking { RituBackendRepository().fetchNearbyCafes().getOrThrow() }.first()
        val code = runBlocking { RituBackendRepository().sendGift("Americano", cafe, "966 000 111", null, "Luz", null, "Ana") }.getOrThrow().giftCode
        val vm = loadedAppViewModel()
        awaitUntil { vm.session.historialPedidos.isNotEmpty() }
        assertEquals(listOf(code to "Regalo enviado"), vm.session.historialPedidos.map { it.giftCode to it.etiqueta })

        // Another user, with no orders or gifts, doesn't see them.
        FirebaseAuth.getInstance().signInAnonymously()
        // The history is checked right after this call returns, with no wait for the backend.
        vm.refreshIfUserChanged()
        assertEquals(emptyList<PedidoHistorialItem>(), vm.session.historialPedidos)
    }

    @Test
    fun giftPollFetchesTheReceivedListWhileASentGiftIsPending() {
        // Another user first sends a gift to this user's phone. This user then pays and sends a
        // gift of their own, which stays pending.
        val recibido = server.sendGiftFromAnotherUser(toPhone = "977 000 111")
        planPagadoEnBackend()
        val cafe = runBlocking { RituBackendRepository().fetchNearbyCafes().getOrThrow() }.first()
        runBlocking { RituBackendRepository().sendGift("Americano", cafe, "966 000 222", null, "Luz", null, "Ana") }.getOrThrow()
        AuthSessionPrefs.savePendingPhone(ApplicationProvider.getApplicationContext<Application>(), "977000111")
        val vm = loadedAppViewModel()
        // Both lists must be loaded before the received gift is redeemed, so the later change can
        // only come from the poll.
        awaitUntil { vm.session.regalosRecibidos.isNotEmpty() && vm.session.giftStatusByCode.isNotEmpty() }
        server.redeemGift(recibido)
        // Twenty seconds of view-model delays let the gift poll run. It has to fetch the received
        // list as well, not just the status of the pending sent gift.
        passSeconds(20)
        awaitUntil { vm.session.regalosRecibidos.single().status == "redeemed" }
    }
}
