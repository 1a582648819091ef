/*
 * Request bodies sent to the backend, serialized by Gson with snake_case keys set by
 * @SerializedName. Payments carry only a culqi_token_id from the card tokenizer and never card
 * digits. Order and gift items name a drink either by product_id or by a base drink id with its
 * composition label and extras total.
 */
package com.example.miprimeraappia.network

import com.google.gson.annotations.SerializedName

data class OrderOptionDto(val key: String, val value: String)

/**
 * Every field is optional. extras_total defaults to 0.0 and options to an empty list.
 */
data class CreateOrderItemRequest(
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("base_drink_id") val baseDrinkId: String? = null,
    @SerializedName("base_price") val basePrice: Double? = null,
    @SerializedName("composition_label") val compositionLabel: String? = null,
    @SerializedName("extras_total") val extrasTotal: Double = 0.0,
    val options: List<OrderOptionDto> = emptyList(),
)

/**
 * scheduled_pickup, order_type and notes are required strings, and use_ritual_credits defaults to
 * false.
 */
data class CreateOrderRequest(
    @SerializedName("cafe_id") val cafeId: Int,
    val items: List<CreateOrderItemRequest>,
    @SerializedName("scheduled_pickup") val scheduledPickup: String,
    @SerializedName("order_type") val orderType: String,
    val notes: String,
    @SerializedName("culqi_token_id") val culqiTokenId: String? = null,
    @SerializedName("use_ritual_credits") val useRitualCredits: Boolean = false,
)

/**
 * Recipient phone, email and name are all optional, and drink is the one required field.
 */
data class SendGiftRequest(
    @SerializedName("to_phone") val toPhone: String? = null,
    @SerializedName("to_email") val toEmail: String? = null,
    @SerializedName("to_name") val toName: String? = null,
    val drink: String,
    @SerializedName("cafe_id") val cafeId: Int? = null,
    @SerializedName("personal_message") val personalMessage: String? = null,
    @SerializedName("from_name") val fromName: String? = null,
    @SerializedName("culqi_token_id") val culqiTokenId: String? = null,
    /** Importe total en céntimos. */
    @SerializedName("total_amount") val totalAmount: Int? = null,
    @SerializedName("base_drink_id") val baseDrinkId: String? = null,
    @SerializedName("composition_label") val compositionLabel: String? = null,
    @SerializedName("extras_total") val extrasTotal: Double = 0.0,
)

/**
 * home_lat/home_lng and last_lat/last_lng are two separate coordinate pairs, each one nullable.
 */
data class UpdateProfileRequest(
    val name: String? = null,
    val phone: String? = null,
    @SerializedName("home_lat") val homeLat: Double? = null,
    @SerializedName("home_lng") val homeLng: Double? = null,
    @SerializedName("last_lat") val lastLat: Double? = null,
    @SerializedName("last_lng") val lastLng: Double? = null,
)

data class UpdatePlanRequest(@SerializedName("plan_id") val planId: Int)

/**
 * Unlike orders and gifts, plan checkout requires a token id.
 */
data class PlanCheckoutRequest(
    @SerializedName("plan_id") val planId: Int,
    @SerializedName("culqi_token_id") val culqiTokenId: String,
    val email: String? = null,
)

data class AddPaymentMethodRequest(@SerializedName("culqi_token_id") val culqiTokenId: String)

data class RegisterFcmTokenRequest(val token: String)
