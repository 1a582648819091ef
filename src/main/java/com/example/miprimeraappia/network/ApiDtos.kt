/*
 * Gson bodies for the user profile, payments, orders, gifts, cafe menus, plans and gamification,
 * with @SerializedName mapping the snake_case keys. Money comes in more than one form:
 * ritual_credits_soles and reward_soles are Double amounts in soles, while amount_cents is an Int
 * in cents. Ids also differ: orders and plans use Int ids, while payment methods, base drinks and
 * gifts are keyed by strings.
 */
package com.example.miprimeraappia.network

import com.google.gson.annotations.SerializedName

/** Perfil del usuario autenticado (GET/PUT app/users/me/profile y PUT app/users/me/plan). */
data class ApiUserProfileDto(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @SerializedName("plan_id") val planId: Int? = null,
    @SerializedName("plan_name") val planName: String? = null,
    @SerializedName("plan_allowed_drinks") val planAllowedDrinks: List<String> = emptyList(),
    @SerializedName("coffee_beans") val coffeeBeans: Int? = null,
    @SerializedName("ritual_credits_soles") val ritualCreditsSoles: Double? = null,
    @SerializedName("payment_methods") val paymentMethods: List<ApiPaymentMethodDto> = emptyList(),
    @SerializedName("unlocked_achievements") val unlockedAchievements: List<String> = emptyList(),
    @SerializedName("achievement_stats") val achievementStats: ApiAchievementStatsDto? = null,
    @SerializedName("home_lat") val homeLat: Double? = null,
    @SerializedName("home_lng") val homeLng: Double? = null,
)

/**
 * UserProfileSnapshot's toUi turns a missing stats object into zeros, so readers always get two
 * counts.
 */
data class ApiAchievementStatsDto(
    @SerializedName("total_orders") val totalOrders: Int = 0,
    val orders: Int = 0,
)

/**
 * Only the last four digits arrive. toMetodoPagoUi shows them after four bullets and matches brand
 * to a MetodoPagoTipo label ignoring case, falling back to Visa.
 */
data class ApiPaymentMethodDto(
    val id: String,
    val brand: String? = null,
    @SerializedName("last4") val last4: String? = null,
    @SerializedName("is_default") val isDefault: Boolean = false,
)

/**
 * tokenizeCard reads public_key from this object. When it is null, no card is tokenized and a
 * message is returned instead.
 */
data class ApiPaymentsConfigDto(
    @SerializedName("public_key") val publicKey: String? = null,
)

/** Pedido; `id` es el número interno y `order_code` el código que se muestra al recoger. */
data class ApiOrderDto(
    val id: Int,
    @SerializedName("order_code") val orderCode: String,
    val status: String,
    val items: List<ApiOrderItemDto> = emptyList(),
    @SerializedName("cafe_name") val cafeName: String? = null,
    @SerializedName("cafe_district") val cafeDistrict: String? = null,
    val total: Double? = null,
    @SerializedName("credits_used") val creditsUsed: Double? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("is_gift") val isGift: Int? = null,
)

data class ApiOrderItemDto(
    @SerializedName("product_name") val productName: String? = null,
)

data class ApiGiftCodeDto(
    @SerializedName("gift_code") val giftCode: String,
    @SerializedName("gift_url") val giftUrl: String,
    @SerializedName("expires_at") val expiresAt: String? = null,
    @SerializedName("linked_to_app") val linkedToApp: Boolean = false,
)

/**
 * amount_cents is in cents. Besides the code and status, product_name is the only non-null text.
 */
data class ApiSentGiftDto(
    @SerializedName("gift_code") val giftCode: String,
    val status: String,
    @SerializedName("to_name") val toName: String? = null,
    @SerializedName("to_email") val toEmail: String? = null,
    @SerializedName("product_name") val productName: String,
    @SerializedName("cafe_name") val cafeName: String? = null,
    @SerializedName("amount_cents") val amountCents: Int? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
)

/**
 * The received side names the sender and carries the message and expiry, where the sent side names
 * the recipient and carries the amount.
 */
data class ApiReceivedGiftDto(
    @SerializedName("gift_code") val giftCode: String,
    val status: String,
    @SerializedName("from_name") val fromName: String? = null,
    @SerializedName("product_name") val productName: String,
    @SerializedName("cafe_name") val cafeName: String? = null,
    val message: String? = null,
    @SerializedName("expires_at") val expiresAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
)

/** Menú de un café: bebidas base con su producto del backend. */
data class ApiCafeMenuDto(
    @SerializedName("base_drinks") val baseDrinks: List<ApiBaseDrinkDto> = emptyList(),
)

/**
 * product_id is nullable, so a base drink may carry no backend product. enabled defaults to true
 * and price to 0.0.
 */
data class ApiBaseDrinkDto(
    val id: String,
    @SerializedName("product_id") val productId: Int? = null,
    val label: String,
    val price: Double = 0.0,
    val enabled: Boolean = true,
)

class ApiPlanDto

/**
 * The plan checkout answer carries only the drink count.
 */
data class ApiPlanCheckoutDto(
    val drinks: Int,
)

class ApiTaxonomyDto

data class ApiGamificationConfigDto(
    val milestones: List<ApiMilestoneDto> = emptyList(),
)

/**
 * Each milestone is a bean threshold with an optional soles reward and an optional feature to
 * unlock, and either may be absent.
 */
data class ApiMilestoneDto(
    val beans: Int,
    @SerializedName("reward_soles") val rewardSoles: Double? = null,
    @SerializedName("unlock_feature") val unlockFeature: String? = null,
)
