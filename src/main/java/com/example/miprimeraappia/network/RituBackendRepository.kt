/*
 * Wraps each backend call in a suspend function that returns a Kotlin Result, turning the API's
 * reply envelope (success, data, error) into UI models or passing DTOs through. Most calls follow
 * one shape: check Firebase sign-in, call RituApiService, throw via error() when the envelope
 * reports no success or carries no data, then map the data through the PlanApi, OrderApi, Menu,
 * Cafe or Content mappers. runCatching turns every such throw into a failed Result, so callers
 * never see a raw exception. Several reads return empty or default values when signed out, while
 * most writes fail through check() instead. The class keeps no state besides the injected service;
 * only fetchFirestorePlan reads Firestore directly.
 */
package com.example.miprimeraappia.network

import com.example.miprimeraappia.data.UserRepository
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.CafeMenuDrinkUi
import com.example.miprimeraappia.ui.state.MetodoPagoUi
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PedidoPersonalizacionUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.tasks.await
import unnamed.GamificationMilestone

/**
 * Puente entre la API del backend RITU y los modelos que usa la interfaz.
 */
class RituBackendRepository(private val api: RituApiService = RituApiClient.getService()) {

    /**
     * Computed on every access rather than cached, so each method sees the FirebaseAuth user
     * present at the moment it runs.
     */
    private val isSignedIn: Boolean
        get() = FirebaseAuth.getInstance().currentUser != null

    suspend fun fetchPaymentsConfig(): Result<ApiPaymentsConfigDto> = runCatching {
        val env = api.paymentsConfig()
        // error() throws IllegalStateException with the server's message, or the Spanish fallback
        // when the envelope has none; runCatching turns it into Result.failure. After this check
        // env.data is known non-null.
        if (!env.success || env.data == null) error(env.error ?: "No se pudo cargar la configuración de pagos")
        env.data
    }

    suspend fun fetchProfile(): Result<UserProfileSnapshot> = runCatching {
        // Signed-out users get an empty snapshot with zero beans as a success, not a failure, so
        // the profile screen can still render.
        if (!isSignedIn) return@runCatching UserProfileSnapshot(name = null, email = null, phone = null, coffeeBeans = 0)
        val env = api.myProfile()
        if (!env.success || env.data == null) error(env.error ?: "No se pudo cargar el perfil")
        val d = env.data
        // Null bean and credit counts from the server become 0 and 0.0; payment methods and
        // achievements are converted to UI types here.
        UserProfileSnapshot(
            name = d.name,
            email = d.email,
            phone = d.phone,
            planName = d.planName,
            planAllowedDrinks = d.planAllowedDrinks,
            coffeeBeans = d.coffeeBeans ?: 0,
            ritualCreditsSoles = d.ritualCreditsSoles ?: 0.0,
            paymentMethods = d.paymentMethods.map { it.toMetodoPagoUi() },
            unlockedAchievements = d.unlockedAchievements.toSet(),
            achievementStats = d.achievementStats.toUi(),
            homeLat = d.homeLat,
            homeLng = d.homeLng,
            plan = PlanApiMapper.toPlanSuscripcion(d),
        )
    }

    /**
     * The plan slug of the user's document `users/{uid}` in Firestore; null when signed out or
     * when the document holds no plan.
     */
    suspend fun fetchFirestorePlan(): Result<PlanSuscripcion?> = runCatching {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@runCatching null
        // Reads the document once through await(). A missing document or field makes getString
        // return null, and that null is handed to fromFirestoreSlug.
        val snapshot = FirebaseFirestore.getInstance().collection(UserRepository.COLLECTION_USERS)
            .document(uid).get().await()
        PlanSuscripcion.fromFirestoreSlug(snapshot.getString(UserRepository.FIELD_PLAN))
    }

    /** Charges the plan to the tokenized card; the result carries the plan's drinks. */
    suspend fun checkoutPlan(culqiTokenId: String, plan: PlanSuscripcion, email: String?): Result<ApiPlanCheckoutDto> =
        runCatching {
            check(isSignedIn) { "Inicia sesión para activar tu plan" }
            // The plan is sent by its backendPlanId together with the Culqi card token; email may
            // be null.
            val env = api.planCheckout(PlanCheckoutRequest(plan.backendPlanId, culqiTokenId, email))
            if (!env.success || env.data == null) error(env.error ?: "No se pudo procesar el pago del plan")
            env.data
        }

    /** Changes the user's plan; the plan the server reports wins over the one asked for. */
    suspend fun updateUserPlan(plan: PlanSuscripcion): Result<PlanSuscripcion> = runCatching {
        check(isSignedIn) { "Inicia sesión para cambiar tu plan" }
        val env = api.updateUserPlan(UpdatePlanRequest(plan.backendPlanId))
        if (!env.success || env.data == null) error(env.error ?: "No se pudo actualizar el plan")
        // If the mapper cannot derive a plan from the reply, the requested plan is returned
        // instead.
        PlanApiMapper.toPlanSuscripcion(env.data) ?: plan
    }

    suspend fun fetchPaymentMethods(): Result<List<MetodoPagoUi>> = runCatching {
        if (!isSignedIn) return@runCatching emptyList()
        val env = api.listPaymentMethods()
        // Only success is checked here; a successful reply with null data becomes an empty list
        // through orEmpty().
        if (!env.success) error(env.error ?: "No se pudieron cargar métodos de pago")
        env.data.orEmpty().map { it.toMetodoPagoUi() }
    }

    suspend fun deletePaymentMethod(id: String): Result<List<MetodoPagoUi>> = runCatching {
        check(isSignedIn) { "Inicia sesión" }
        val env = api.deletePaymentMethod(id)
        // The result is the card list carried in the delete reply, mapped to UI models, or empty
        // when that reply has no data.
        if (!env.success) error(env.error ?: "No se pudo eliminar la tarjeta")
        env.data.orEmpty().map { it.toMetodoPagoUi() }
    }

    suspend fun addPaymentMethod(culqiTokenId: String): Result<MetodoPagoUi> = runCatching {
        check(isSignedIn) { "Inicia sesión para afiliar una tarjeta" }
        // The card is registered from a Culqi token id, not from raw card numbers.
        val env = api.addPaymentMethod(AddPaymentMethodRequest(culqiTokenId))
        if (!env.success || env.data == null) error(env.error ?: "No se pudo guardar la tarjeta")
        env.data.toMetodoPagoUi()
    }

    suspend fun fetchMyOrders(): Result<List<PedidoHistorialItem>> = runCatching {
        if (!isSignedIn) return@runCatching emptyList()
        val env = api.myOrders()
        if (!env.success || env.data == null) error(env.error ?: "No se pudo cargar el historial")
        // Each order DTO becomes a history row; activePedidoFromHistorial then picks the current
        // order from this list.
        env.data.map { OrderApiMapper.toHistorialItem(it) }
    }

    /**
     * Returns the first own order in list order whose label is still "En curso" or "Listo"; orders
     * without an id are skipped.
     */
    fun activePedidoFromHistorial(orders: List<PedidoHistorialItem>): PedidoHistorialItem? =
        orders.firstOrNull { !it.esRegalo && (it.etiqueta == "En curso" || it.etiqueta == "Listo") && it.id.isNotBlank() }

    suspend fun fetchOrderByCode(code: String): Result<ApiOrderDto> = runCatching {
        check(isSignedIn) { "Inicia sesión para ver tu pedido" }
        // Unlike most reads, this one fails when signed out instead of returning an empty value.
        val env = api.getOrderByCode(code)
        if (!env.success || env.data == null) error(env.error ?: "Pedido no encontrado")
        env.data
    }

    suspend fun deleteMyAccount(): Result<Unit> = runCatching {
        check(isSignedIn) { "Inicia sesión para eliminar tu cuenta" }
        val env = api.deleteMyAccount()
        // The reply's data is ignored; a successful envelope is enough to give
        // Result.success(Unit).
        if (!env.success) error(env.error ?: "No se pudo eliminar la cuenta")
    }

    suspend fun updateProfile(
        name: String? = null,
        phone: String? = null,
        homeLat: Double? = null,
        homeLng: Double? = null,
        lastLat: Double? = null,
        lastLng: Double? = null,
    ): Result<UserProfileSnapshot> = runCatching {
        check(isSignedIn) { "Inicia sesión para actualizar tu perfil" }
        // Keeps digits only, requires at least nine, then keeps the last nine: "+51 987 654 321"
        // gives "51987654321" and then "987654321", while "12345" has too few digits and becomes
        // null.
        val phoneLocal = phone?.filter(Char::isDigit)?.takeIf { it.length >= 9 }?.takeLast(9)
        // A name that is blank after trimming is sent as null, as is any coordinate the caller
        // left out.
        val body = UpdateProfileRequest(
            name = name?.trim()?.takeIf { it.isNotBlank() },
            phone = phoneLocal,
            homeLat = homeLat,
            homeLng = homeLng,
            lastLat = lastLat,
            lastLng = lastLng,
        )
        val env = api.updateProfile(body)
        if (!env.success || env.data == null) error(env.error ?: "No se pudo actualizar el perfil")
        val d = env.data
        // Payment methods and plan are not passed here, so they take UserProfileSnapshot's
        // defaults rather than the server's values.
        UserProfileSnapshot(
            name = d.name,
            email = d.email,
            phone = d.phone,
            planName = d.planName,
            planAllowedDrinks = d.planAllowedDrinks,
            coffeeBeans = d.coffeeBeans ?: 0,
            ritualCreditsSoles = d.ritualCreditsSoles ?: 0.0,
            unlockedAchievements = d.unlockedAchievements.toSet(),
            achievementStats = d.achievementStats.toUi(),
            homeLat = d.homeLat,
            homeLng = d.homeLng,
        )
    }

    suspend fun performPasswordReset(token: String, newPassword: String): Result<Boolean> = runCatching {
        val env = api.resetPassword(mapOf("token" to token, "new_password" to newPassword))
        // No sign-in is needed; the result is just the success flag, and the server's error text
        // is dropped, so false is still Result.success.
        env.success
    }

    suspend fun requestPasswordReset(email: String): Result<Boolean> = runCatching {
        val env = api.forgotPassword(mapOf("email" to email))
        // The same pattern as performPasswordReset: only an exception gives a failed Result.
        env.success
    }

    suspend fun fetchGamificationConfig(): Result<GamificationConfig> = runCatching {
        if (!isSignedIn) return@runCatching GamificationConfig()
        val env = api.getGamificationMilestones()
        // A failed or empty reply gives the default config as a success instead of an error, so
        // gamification never blocks the caller.
        if (!env.success || env.data == null) return@runCatching GamificationConfig()
        val milestones = env.data.milestones.map {
            // A null reward becomes 0.0; beans and unlockFeature are passed through unchanged.
            GamificationMilestone(
                /* rewardSoles = */ it.rewardSoles ?: 0.0,
                /* beans = */ it.beans,
                /* unlockFeature = */ it.unlockFeature,
            )
        }.ifEmpty {
            // Used only when the server sends no milestones: four built-in steps ordered by bean
            // count.
            listOf(
                GamificationMilestone(/* rewardSoles = */ 5.0, /* beans = */ 50, null),
                GamificationMilestone(/* rewardSoles = */ 10.0, /* beans = */ 100, null),
                GamificationMilestone(/* rewardSoles = */ 0.0, /* beans = */ 200, "aprende"),
                GamificationMilestone(/* rewardSoles = */ 0.0, /* beans = */ 400, "comunidad"),
            )
        }
        GamificationConfig(milestones)
    }

    suspend fun fetchContent(): Result<Content> = runCatching {
        // Signed-out users get an empty Content object without any network call.
        if (!isSignedIn) return@runCatching Content()
        val env = api.getContent()
        if (!env.success || env.data == null) error(env.error ?: "No se pudo cargar el contenido")
        ContentMapper.fromApi(env.data)
    }

    suspend fun fetchCafeMenu(cafe: CafeExplorarUi): Result<List<CafeMenuDrinkUi>> = runCatching {
        // Cafés with no backend id get the local fallback menu and make no request.
        val cafeId = cafe.backendId ?: return@runCatching MenuApiMapper.fallbackMenu(cafe.tagline)
        val env = api.cafeMenu(cafeId)
        if (!env.success || env.data == null) error(env.error ?: "Menú no disponible")
        // A server menu with no base drinks is also replaced by the fallback, keyed by the café's
        // tagline.
        if (env.data.baseDrinks.isEmpty()) MenuApiMapper.fallbackMenu(cafe.tagline)
        else MenuApiMapper.fromApiMenu(env.data, cafe.tagline)
    }

    suspend fun fetchNearbyCafes(lat: Double? = null, lng: Double? = null): Result<List<CafeExplorarUi>> = runCatching {
        // Both coordinates are optional and passed through as they are; no sign-in is needed to
        // browse cafés.
        val env = api.nearbyCafes(lat, lng)
        if (!env.success || env.data == null) error(env.error ?: "No se pudieron cargar cafés")
        env.data.map { CafeApiMapper.toExplorarUi(it) }
    }

    suspend fun fetchReceivedGifts(): Result<List<ApiReceivedGiftDto>> = runCatching {
        if (!isSignedIn) return@runCatching emptyList()
        val env = api.receivedGifts()
        if (!env.success || env.data == null) error(env.error ?: "No se pudieron cargar regalos recibidos")
        env.data
    }

    suspend fun fetchSentGifts(): Result<List<ApiSentGiftDto>> = runCatching {
        if (!isSignedIn) return@runCatching emptyList()
        val env = api.sentGifts()
        if (!env.success || env.data == null) error(env.error ?: "No se pudieron cargar regalos enviados")
        env.data
    }

    suspend fun sendGift(
        bebida: String,
        cafe: CafeExplorarUi,
        toPhone: String?,
        toEmail: String?,
        toName: String?,
        message: String?,
        fromName: String?,
        culqiTokenId: String? = null,
        baseDrinkId: String? = null,
        basePrice: Double = 0.0,
        compositionLabel: String? = null,
        extrasTotal: Double = 0.0,
    ): Result<ApiGiftCodeDto> = runCatching {
        // Blank recipient and message fields below are sent as null rather than as empty strings.
        check(isSignedIn) { "Inicia sesión para enviar regalos" }
        val env = api.sendGift(
            SendGiftRequest(
                toPhone = toPhone?.takeIf { it.isNotBlank() },
                toEmail = toEmail?.takeIf { it.isNotBlank() },
                toName = toName?.takeIf { it.isNotBlank() },
                drink = bebida,
                cafeId = cafe.backendId,
                personalMessage = message?.takeIf { it.isNotBlank() },
                fromName = fromName?.takeIf { it.isNotBlank() },
                culqiTokenId = culqiTokenId,
                // importe total en céntimos
                totalAmount = (basePrice + extrasTotal).takeIf { it > 0 }?.let { (it * 100).roundToInt() },
                baseDrinkId = baseDrinkId,
                compositionLabel = compositionLabel,
                extrasTotal = extrasTotal,
            ),
        )
        if (!env.success || env.data == null) error(env.error ?: "No se pudo crear el regalo")
        env.data
    }

    suspend fun createOrder(
        cafe: CafeExplorarUi,
        baseDrinkId: String? = null,
        basePrice: Double = 0.0,
        compositionLabel: String? = null,
        productId: Int? = null,
        extrasTotal: Double = 0.0,
        personalizacion: PedidoPersonalizacionUi? = null,
        prepMinutes: Int = 8,
        culqiTokenId: String? = null,
        useRitualCredits: Boolean = false,
    ): Result<ApiOrderDto> = runCatching {
        // A café without a backend id fails before any request is built.
        val cafeId = cafe.backendId ?: error("Café sin ID de backend")
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // Pickup time is now plus the prep minutes clamped to 3..20: the default 8 adds eight
        // minutes, 30 adds only 20.
        val cal = Calendar.getInstance().apply { add(Calendar.MINUTE, prepMinutes.coerceIn(3, 20)) }
        // Formatted in the device's default time zone; Locale.US keeps the digits ASCII.
        val scheduled = fmt.format(cal.time)
        val items = listOf(
            if (baseDrinkId != null) {
                // With a base drink the item carries its price, label and extras; personalization
                // options become an empty list when none are given.
                CreateOrderItemRequest(
                    baseDrinkId = baseDrinkId,
                    basePrice = basePrice,
                    compositionLabel = compositionLabel,
                    extrasTotal = extrasTotal,
                    options = personalizacion?.toApiOptions().orEmpty(),
                )
            } else {
                // Without a base drink a productId is required; if both are null the order fails
                // here.
                CreateOrderItemRequest(
                    productId = productId ?: error("product_id requerido"),
                    extrasTotal = extrasTotal,
                    options = personalizacion?.toApiOptions().orEmpty(),
                )
            },
        )
        val notes = buildString {
            append("Pedido ritual desde app RITU")
            // Customer instructions are appended only when non-empty after trimming, e.g. "Pedido
            // ritual desde app RITU · Notas: sin azúcar".
            personalizacion?.instruccionesExtras?.trim()?.takeIf { it.isNotEmpty() }?.let {
                append(" · Notas: ")
                append(it)
            }
        }
        // Every order is sent with type "ritual"; the card token and the ritual-credits flag are
        // forwarded unchanged.
        val env = api.createOrder(
            CreateOrderRequest(
                cafeId = cafeId,
                items = items,
                scheduledPickup = scheduled,
                orderType = "ritual",
                notes = notes,
                culqiTokenId = culqiTokenId,
                useRitualCredits = useRitualCredits,
            ),
        )
        if (!env.success || env.data == null) error(env.error ?: "No se pudo crear el pedido")
        env.data
    }
}
