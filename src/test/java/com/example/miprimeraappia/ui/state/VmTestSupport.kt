package com.example.miprimeraappia.ui.state

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.network.tokenizeCard
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import ritu.backend.RituBackendServer
import ritu.backend.RituBilling
import java.time.Duration

/** Runs the main looper (view-model coroutines) until [cond] holds, while the backend answers. */
internal fun awaitUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "condition not reached" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Lets view-model delays of up to [seconds] run out. */
internal fun passSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** A view model after its first load from the backend. */
internal fun loadedAppViewModel(): RituAppViewModel =
    RituAppViewModel(ApplicationProvider.getApplicationContext<Application>()).also { vm ->
        awaitUntil { vm.cafesExplorar.isNotEmpty() && !vm.catalogLoading }
    }

/** A one-use token for a well-formed card. */
internal fun tokenTarjeta(): String = runBlocking { tokenizeCard("4111111111111111", "123", "12", "2099", "ana@ritu.pe") }.first!!

/** Pays [plan] with a well-formed card; billing must be set to paid first. */
internal fun RituAppViewModel.pagarPlan(plan: PlanSuscripcion) {
    val token = tokenTarjeta()
    var ok: Boolean? = null
    activarPlanConPago(plan, token) { pagado, _ -> ok = pagado }
    awaitUntil { ok != null }
    check(ok == true)
}

/** Runs [work] with billing set to paid, as only test code may. */
internal fun <T> conBillingPagado(work: () -> T): T {
    val antes = RituBilling.paid
    RituBilling.paid = true
    try {
        return work()
    } finally {
        RituBilling.paid = antes
    }
}

/** The signed-in user pays for a plan at the backend, so token-less orders and gifts go through. */
internal fun planPagadoEnBackend() = conBillingPagado {
    runBlocking { RituBackendRepository().checkoutPlan(tokenTarjeta(), PlanSuscripcion.RituPass, null) }.getOrThrow()
}

/** The signed-in user places [count] plan orders at the backend, unseen by any session. */
internal fun pedidosEnBackend(count: Int) = runBlocking {
    val repo = RituBackendRepository()
    val cafe = repo.fetchNearbyCafes().getOrThrow().first()
    val producto = repo.fetchCafeMenu(cafe).getOrThrow().first().backendProductId
    repeat(count) { repo.createOrder(cafe, productId = producto).getOrThrow() }
}

/** Another user, with a paid plan, sends an Americano to [toPhone] through the backend replacement; returns its code. */
internal fun RituBackendServer.sendGiftFromAnotherUser(toPhone: String): String {
    fun post(path: String, body: Map<String, Any>) = Request.Builder().url(apiBase + path)
        .header("Authorization", "Bearer otro-usuario")
        .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType()))
        .build().let { OkHttpClient().newCall(it).execute() }
        .use { JSONObject(it.body!!.string()).getJSONObject("data") }
    conBillingPagado { post("app/plans/checkout", mapOf("plan_id" to PlanSuscripcion.RituPass.backendPlanId, "culqi_token_id" to tokenTarjeta())) }
    return post("app/gifts/send", mapOf("drink" to "Americano", "to_phone" to toPhone, "from_name" to "Ana")).getString("gift_code")
}
