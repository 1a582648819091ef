package com.example.miprimeraappia.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Card tokenizer client: exchanges the card fields for a one-use token id under the merchant's
 * public key, so the card number never reaches the RITU backend.
 */
object CulqiTokenClient {
    /** System property that points the client at a tokenizer; defaults to [DEFAULT_BASE_URL]. */
    const val BASE_URL_PROPERTY = "ritu.tokenizer.base"
    const val DEFAULT_BASE_URL = "https://secure.culqi.com/v2/"

    private val http = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()
    private val gson = Gson()

    /** The token id, or a failure carrying the tokenizer's message for the user. */
    suspend fun createToken(
        cardNumber: String,
        cvv: String,
        expirationMonth: String,
        expirationYear: String,
        email: String,
        publicKey: String,
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val body = mapOf(
                "card_number" to cardNumber,
                "cvv" to cvv,
                "expiration_month" to expirationMonth,
                "expiration_year" to expirationYear,
                "email" to email,
            )
            val request = Request.Builder()
                .url(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + "tokens")
                .header("Authorization", "Bearer $publicKey")
                .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
                .build()
            http.newCall(request).execute().use { response ->
                val json = runCatching { gson.fromJson(response.body?.string(), JsonObject::class.java) }.getOrNull()
                val id = json?.get("id")?.takeIf { response.isSuccessful && it.isJsonPrimitive }?.asString
                id ?: error(json?.get("user_message")?.takeIf { it.isJsonPrimitive }?.asString ?: "Tarjeta rechazada")
            }
        }
    }
}

/**
 * Tokenizes the card under the public key from `app/payments/config`: (token, null) on success,
 * (null, message) when the config or the card is refused.
 */
suspend fun tokenizeCard(digits: String, cvv: String, mm: String, yyyy: String, email: String): Pair<String?, String?> {
    val publicKey = RituBackendRepository().fetchPaymentsConfig().getOrElse { return null to it.message }
        .publicKey ?: return null to "Pagos no disponibles"
    return CulqiTokenClient.createToken(digits, cvv, mm, yyyy, email, publicKey)
        .fold(onSuccess = { it to null }, onFailure = { null to it.message })
}
