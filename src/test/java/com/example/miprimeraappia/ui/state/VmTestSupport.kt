package com.example.miprimeraappia.ui.state

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.network.tokenizeCard
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import ritu.backend.RituBackendServer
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

/** Another user sends an Americano to [toPhone] through the backend replacement; returns its code. */
internal fun RituBackendServer.sendGiftFromAnotherUser(toPhone: String): String {
    val body = JSONObject(mapOf("drink" to "Americano", "to_phone" to toPhone, "from_name" to "Ana")).toString()
    val request = Request.Builder().url(apiBase + "app/gifts/send")
        .header("Authorization", "Bearer otro-usuario")
        .post(body.toRequestBody("application/json".toMediaType()))
        .build()
    return OkHttpClient().newCall(request).execute()
        .use { JSONObject(it.body!!.string()).getJSONObject("data").getString("gift_code") }
}
