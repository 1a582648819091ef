/*
 * Holds the state of one signed-in session of the coffee app: profile, payment methods, orders,
 * sent and received gifts, streak, beans and location, mostly in a single RituSessionState
 * replaced by copy on every change. Data arrives from FirebaseAuth and from RituBackendRepository
 * and is merged in by the apply* methods. refresh runs a fixed sequence on each new uid: phone
 * link, profile sync, order history, location. Gift status is kept current by a single delayed
 * poll job that restartPolling re-arms after each merge while a pending gift remains. The many
 * mutableStateOf fields carry one-shot events and flags for the Compose UI.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.miprimeraappia.network.ApiReceivedGiftDto
import com.example.miprimeraappia.network.ApiSentGiftDto
import com.example.miprimeraappia.network.CulqiTokenClient
import com.example.miprimeraappia.network.OrderApiMapper
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.network.UserProfileSnapshot
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

class RitualViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every network call goes through this repository; results come back as Result and are folded
     * into uiState here.
     */
    private val backend = RituBackendRepository()

    /**
     * The single scheduled gift poll; restartPolling cancels it before scheduling a new one, so at
     * most one delayed poll is pending.
     */
    private var refreshJob: Job? = null
    /**
     * The uid last acted on, compared in authListener so a callback with the same user does not
     * reload and refresh again.
     */
    private var userId: String? = null

    // ────────────────────────────────────────────────────────────
    // Observable states
    // ────────────────────────────────────────────────────────────

    private val uiState = mutableStateOf(
        RituSessionState(
            RituUserProfile(),
            GiftDraft("", "¡Un café para ti!"),
            CafeShortcuts(0, null),
            emptyMap(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Backing list for getAddressResults/setAddressResults; createOrder searches it by name when
     * no location is passed.
     */
    val addressSearch = mutableStateOf<List<CoffeeLocation>>(emptyList())
    val isProcessingPayment = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val paymentError = mutableStateOf<String?>(null)
    val isSendingGift = mutableStateOf(false)
    val giftError = mutableStateOf<String?>(null)
    val isDeletingAccount = mutableStateOf(false)
    val accountError = mutableStateOf<String?>(null)
    val favoriteState = mutableStateOf(FavoritesState())
    val catalogState = mutableStateOf(CatalogState())
    val homeLatitude = mutableStateOf<Double?>(null)
    val homeLongitude = mutableStateOf<Double?>(null)
    val locationDenied = mutableStateOf(false)
    val orderResult = mutableStateOf<OrderState>(OrderIdle)
    val sentGiftEvent = mutableStateOf<SentGiftEventInfo?>(null)
    val receivedGiftEvent = mutableStateOf<GiftCodeInfo?>(null)
    val searchQuery = mutableStateOf<String?>(null)
    val beansProgress = mutableStateOf<BeansProgress?>(null)
    val orderReceipt = mutableStateOf<PaymentReceipt?>(null)
    val rewardEvent = mutableStateOf<RewardEvent?>(null)
    /**
     * Incremented once per successful loadOrderHistory, giving the UI a counter that changes on
     * every completed history reload.
     */
    val refreshCount = mutableStateOf(0)

    /**
     * FirebaseAuth calls this listener on sign-in, on sign-out and also once when it is
     * registered.
     */
    private val authListener = FirebaseAuth.AuthStateListener { auth ->
        val uid = auth.currentUser?.uid
        // Because init sets userId before registering, the first callback for the same user falls
        // through and refresh does not run twice.
        if (uid != userId) {
            userId = uid
            loadUserFromAuth()
            refresh()
        }
    }

    init {
        val auth = FirebaseAuth.getInstance()
        // Set before addAuthStateListener so the listener's registration callback sees no change.
        userId = auth.currentUser?.uid
        loadUserFromAuth()
        refresh()

        // Observe auth state changes (sign-in / sign-out).
        auth.addAuthStateListener(authListener)

        viewModelScope.launch { }
    }

    fun getUiState(): RituSessionState = uiState.value

    fun setUiState(state: RituSessionState) {
        uiState.value = state
    }

    fun getAddressResults(): List<CoffeeLocation> = addressSearch.value

    fun setAddressResults(locations: List<CoffeeLocation>) {
        addressSearch.value = locations
    }

    /**
     * Removing the listener matters because FirebaseAuth is a process-wide singleton that would
     * otherwise keep this ViewModel reachable.
     */
    override fun onCleared() {
        refreshJob?.cancel()
        FirebaseAuth.getInstance().removeAuthStateListener(authListener)
    }

    // ────────────────────────────────────────────────────────────
    // Auth profile
    // ────────────────────────────────────────────────────────────

    fun loadUserFromAuth() {
        // Fields that Firebase leaves null never overwrite what the profile already holds; with no
        // user the profile is left as is.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        if (!user.isLoggedIn) return
        val name = user.displayName
        val email = user.email
        // Firebase stores the phone in E.164 form; the last 9 digits are
        // shown as the local phone number.
        val rawPhone = user.phoneNumber
        // Example: "+51912345678" keeps digits "51912345678", takeLast(9) gives "912345678"; a
        // number with fewer than nine digits yields null and the old phone is kept.
        val localPhone = rawPhone?.filter { it.isDigit() }?.takeLast(9)
            ?.takeIf { it.length >= 9 }
        if (name != null || email != null || localPhone != null) {
            val current = uiState.value
            setUiState(
                current.copy(
                    profile = current.profile.copy(
                        name = name ?: current.profile.name,
                        email = email ?: current.profile.email,
                        phone = localPhone ?: current.profile.phone
                    )
                )
            )
        }
    }

    fun refresh() {
        // The four steps run one after another in a single coroutine, so the phone is stored
        // before the profile sync and the history reload.
        viewModelScope.launch {
            completePhoneLink()
            syncProfile()
            loadOrderHistory()
            fetchLocation()
        }
    }

    // ================================================================
    // Payments (Culqi tokenization)
    // ================================================================

    suspend fun addPaymentMethod(
        cardNumber: String,
        cardHolder: String,
        expiryDate: String,
        cvv: String
    ): Result<Unit> =
        runCatching {
            // The profile email is preferred; the signed-in Firebase email is the fallback, and
            // with neither the Result fails with the Spanish message before any network call.
            var customerEmail = uiState.value.profile.email.takeIf { it.isValidEmail() }
            if (customerEmail == null) {
                customerEmail = FirebaseAuth.getInstance().currentUser?.email
                    ?: throw IllegalStateException("Agrega un email en tu perfil antes de afiliar una tarjeta")
            }
            // Copies the fallback email into the profile so later calls find a valid one there.
            if (!uiState.value.profile.email.isValidEmail()) {
                setUiState(uiState.value.copy(profile = uiState.value.profile.copy(email = customerEmail)))
            }

            // A failed config fetch is not an error here: getOrNull turns it into null and the
            // fixed fallback key is used.
            val config = backend.fetchPaymentsConfig().getOrNull()
            val fallbackPublicKey = "pk_test_XXXXXXXXXXXXXXXX"
            // The fallback key is also used when the config arrives but its publicKey is null or
            // blank.
            val publicKey = if (config == null) fallbackPublicKey else (config.publicKey?.takeIf { it.isNotBlank() } ?: fallbackPublicKey)
            // In mock mode no card data leaves the device; a token id is built from the last four
            // digits and the current millis, e.g. card ending 1111 gives "ritu_dev_1111_<millis>",
            // and 4242 stands in when no digits were typed.
            val token = if (config != null && config.mockMode) {
                val digits = cardNumber.filter { it.isDigit() }
                val bin = digits.takeLast(4).ifBlank { "4242" }
                CulqiTokenClient.TokenResult(
                    tokenId = "ritu_dev_${bin}_${System.currentTimeMillis()}",
                    last4 = digits.takeLast(4).ifBlank { "4242" },
                    iin = "visa"
                )
            } else {
                // getOrThrow turns a tokenization failure into the failed Result returned by
                // runCatching, so no backend call is made.
                CulqiTokenClient.createToken(
                    cardNumber = cardNumber,
                    cardHolder = cardHolder,
                    expiryDate = expiryDate,
                    cvv = cvv,
                    customerEmail = customerEmail,
                    publicKey = publicKey
                ).getOrThrow()
            }
            // Only the token id goes to the backend; card number and CVV are not sent by this
            // method.
            val method = backend.addPaymentMethod(tokenId = token.tokenId).getOrThrow()
            // A blank title from the server is replaced by a masked one such as "•••• 1111".
            val safeMethod = method.copy(
                cardTitle = method.cardTitle.ifBlank { "•••• ${token.last4}" }
            )

            // A new primary card demotes every existing one.
            val methods = uiState.value.paymentMethods.map { m ->
                if (safeMethod.isPrimary) m.copy(isPrimary = false) else m
            }
            // The new method is appended last; the UI list gains it only after the backend
            // accepted the token.
            setUiState(uiState.value.copy(paymentMethods = methods + safeMethod))
        }

    suspend fun deleteAccount(): Result<Unit> =
        backend.deleteMyAccount()

    fun setSearchQuery(query: String) {
        // Example: " abc12 " becomes "ABC12", which is both stored and matched against loaded
        // received gift codes.
        val normalized = query.trim().uppercase()
        searchQuery.value = normalized
        // If the code matches an already-loaded received gift, restart polling.
        val match = uiState.value.receivedGifts.any { g ->
            g.giftCode.equals(normalized, ignoreCase = true)
        }
        // A match reschedules the delayed poll; otherwise one immediate poll runs, which fetches
        // only when some gift is still pending.
        if (match) {
            restartPolling()
        } else {
            viewModelScope.launch { pollPendingGifts() }
        }
    }

    // ================================================================
    // Orders
    // ================================================================

    /**
     * Creates an order. Runs the order through the backend when the selected
     * coffee center resolves to a location with an id; otherwise records it locally.
     */
    suspend fun createOrder(
        drinkName: String,
        coffeeCenterName: String,
        productId: String,
        price: Double,
        specialInstructions: String?,
        deliveryFee: Double,
        location: CoffeeLocation?,
        customization: OrderCustomizationUi,
        tipAmountSoles: Int,
        useCredits: Boolean
    ): OrderSubmitResult {
        // ── 1) Resolve creditsToApply for this request ──
        val balance = if (useCredits) uiState.value.profile.credits else 0.0
        // Despite its name this is the amount left to pay after credits: price 12.0 + fee 3.0 −
        // balance 5.0 = 10.0; with balance 20.0 it goes to −5.0 and is clamped to 0.0.
        var creditsToApply = price + deliveryFee - balance
        if (creditsToApply < 0.0) creditsToApply = 0.0

        // Only a positive remaining amount needs these checks; an order fully covered by credits
        // skips them.
        if (creditsToApply > 0.0 && !uiState.value.hasAddress()) {
            return OrderNeedsPaymentMethod
        }

        // The phone comes from the primary payment method, or the first one when none is primary.
        val phone = findDeliveryPhone()
        if (creditsToApply > 0.0 && phone.isNullOrBlank()) {
            return OrderNeedsPaymentMethod
        }

        // ── 3) Resolve CoffeeLocation ──
        val location = location
            ?: getAddressResults().firstOrNull { f ->
                coffeeCenterName.contains(f.name, ignoreCase = true) ||
                    f.name.contains(
                        coffeeCenterName.substringBefore(" - ").trim(),
                        ignoreCase = true
                    )
            }

        // Example: "Latte" with instructions "sin azúcar" becomes "Latte · sin azúcar"; blank
        // instructions leave just the drink name.
        val notes = if (specialInstructions.isNullOrBlank()) drinkName
            else "$drinkName · $specialInstructions"

        // ── 4) No branch available yet → record locally ──
        if (location?.id == null) {
            // orderCount is raised only for the first non-gift order at a center, found by
            // matching the center name inside order subtitles, and never passes 99.
            val orderCount = uiState.value.profile.orderCount
            val isFirstAtCenter = location != null && uiState.value.orders.none {
                !it.isGift && it.subtitle.contains(location.name, ignoreCase = true)
            }
            setUiState(uiState.value.copy(
                profile = uiState.value.profile.copy(
                    orderCount = (orderCount + if (isFirstAtCenter) 1 else 0).coerceAtMost(99)
                ),
                orders = listOf(
                    OrderItem(
                        id = UUID.randomUUID().toString(),
                        title = notes,
                        subtitle = coffeeCenterName,
                        status = "En curso",
                        date = currentTimestamp(),
                        isGift = false
                    )
                ) + uiState.value.orders
            ))
            // A locally recorded order reports an empty code and id 0, since no server record
            // exists.
            return OrderSubmitted(code = "", id = 0, status = "preparing")
        }

        // ── 5) Backend round-trip ──
        orderResult.value = OrderError(notes)

        // The last argument asks the backend to use credits only when the user opted in and
        // actually has a positive balance.
        return backend.createOrder(
            location,
            productId,
            price,
            specialInstructions,
            null,
            deliveryFee,
            customization,
            tipAmountSoles,
            phone,
            useCredits && balance > 0.0
        ).fold(
            onSuccess = { dto ->
                val placed = OrderApiMapper.toHistorialItem(dto)
                val orderCount = uiState.value.profile.orderCount
                val isFirstAtCenter = uiState.value.orders.none {
                    // Checked against orders before the new one is prepended, so a repeat order at
                    // the same center does not add to the count.
                    !it.isGift && it.subtitle.contains(location.name, ignoreCase = true)
                }
                val credits = if (useCredits && balance > 0.0) {
                    (uiState.value.profile.credits - (dto.creditsUsed ?: balance)).coerceAtLeast(0.0)
                } else {
                    // Without credit use the balance is left untouched even though the order
                    // succeeded.
                    uiState.value.profile.credits
                }
                setUiState(uiState.value.copy(
                    profile = uiState.value.profile.copy(
                        orderCount = (orderCount + if (isFirstAtCenter) 1 else 0).coerceAtMost(99),
                        credits = credits
                    ),
                    orders = listOf(placed) + uiState.value.orders
                ))
                orderResult.value = OrderPlaced(
                    code = dto.orderCode,
                    id = dto.id,
                    status = dto.status
                )
                orderReceipt.value = OrderReceipt(
                    code = dto.orderCode,
                    finalPrice = dto.total ?: creditsToApply
                )
                OrderSubmitted(code = dto.orderCode, id = dto.id, status = dto.status)
            },
            onFailure = {
                val message = it.message.orEmpty()
                val userMsg = when {
                    // A server message containing "pago" is replaced by a card-charge hint; any
                    // other non-blank message is shown as received.
                    message.contains("pago", ignoreCase = true) ->
                        "No se pudo cobrar. Revisa tu tarjeta e intenta de nuevo."
                    // An exception without a message gets a generic order-registration text so the
                    // UI never shows an empty error.
                    message.isBlank() ->
                        "No se pudo registrar el pedido en el servidor"
                    else -> message
                }
                orderResult.value = OrderFailure(userMsg)
                OrderFailed
            }
        )
    }

    /**
     * Only the newest order (index 0) can be marked, and only while it is still "En curso"; other
     * states are left alone.
     */
    fun markOrderPickedUp() {
        val current = uiState.value.orders
        val updated = current.mapIndexed { index, item ->
            if (index == 0 && item.status == "En curso") item.copy(status = "Recogido") else item
        }
        setUiState(uiState.value.copy(orders = updated))
    }

    // ================================================================
    // Gifts
    // ================================================================

    fun recordSentGift(
        title: String,
        subtitle: String,
        recipientName: String,
        giftCode: String?,
        chargedSoles: Double?
    ) {
        // Blank gift codes are treated as no code: nothing is added to sentGifts and the history
        // id falls back to a random UUID.
        val recipient = recipientName.trim()
        val code = if (giftCode.isNullOrBlank()) null else giftCode
        // Example: chargedSoles 12.5 and code "AB12" give "S/ 12.50 cobrado · Pagado · AB12";
        // Locale.US forces a dot as decimal separator; zero or null gives "Pagado · AB12".
        val info = buildString {
            if (chargedSoles != null && chargedSoles > 0) {
                append("S/ ${String.format(Locale.US, "%.2f", chargedSoles)} cobrado")
                append(" · Pagado")
            } else {
                append("Pagado")
            }
            if (code != null) append(" · $code")
        }
        // An empty map is replaced by an immutable singleton; a non-empty one is copied into a
        // LinkedHashMap, keeping insertion order and adding or overwriting the code as "pending".
        val updatedMap = if (code != null) {
            val current = uiState.value.sentGifts
            if (current.isEmpty()) {
                Collections.singletonMap(code, "pending")
            } else {
                LinkedHashMap(current).apply { put(code, "pending") }
            }
        } else {
            uiState.value.sentGifts
        }
        // Ids of the form "gift-<code>" tie the history card to its code; the same code recorded
        // twice yields two cards with the same id.
        val giftId = if (code != null) "gift-$code" else UUID.randomUUID().toString()
        setUiState(uiState.value.copy(
            sentGifts = updatedMap,
            orders = listOf(
                OrderItem(
                    id = giftId,
                    title = title,
                    subtitle = subtitle,
                    status = "Regalo enviado",
                    date = currentTimestamp(),
                    isGift = true,
                    detail = "Para $recipient",
                    giftCode = code,
                    giftTo = recipient,
                    amountPaid = chargedSoles,
                    paymentStatus = "paid",
                    statusMessage = info
                )
            ) + uiState.value.orders
        ))
        // The new "pending" entry makes hasPendingWork true, so a poll is scheduled.
        restartPolling()
    }

    suspend fun sendGift(request: GiftRequest): Result<GiftRequest> =
        runCatching {
            // The "SinTarjeta" message is the failure value callers receive when this check fails;
            // no backend call is made.
            if (!uiState.value.hasAddress()) {
                throw IllegalStateException("SinTarjeta")
            }
            // The address is trimmed and must contain "@"; anything else fails the Result before
            // the request.
            val friendEmail = request.friendEmail.trim()
                .takeIf { it.contains("@") }
                ?: throw IllegalStateException("Correo del destinatario requerido")

            val dto = backend.sendGift(
                request.productId,
                request.center,
                null,
                friendEmail,
                request.friendName,
                request.message,
                uiState.value.profile.name,
                findDeliveryPhone(),
                request.customization,
                request.tipAmountSoles,
                request.paymentProvider,
                request.deliveryFee
            ).getOrThrow()
            // The returned request carries the server-issued code, link, expiry and linkedToApp
            // flag.
            val gift = request.copy(
                giftCode = dto.giftCode,
                giftUrl = dto.giftUrl,
                expiresAt = dto.expiresAt,
                linkedToApp = dto.linkedToApp
            )

            // Optimistic update shows the gift as "pending" until the friend redeems it.
            recordSentGift(
                gift.productId,
                gift.center.name,
                gift.friendName,
                gift.giftCode,
                dto.amountSoles ?: request.price
            )

            // Sync the sender's credits now; syncBeansProgress updates the beans so the UI can
            // animate the gain.
            dto.coffeeBeans?.let { _ ->
                setUiState(
                    uiState.value.copy(
                        profile = uiState.value.profile.copy(
                            credits = dto.ritualCreditsSoles ?: uiState.value.profile.credits
                        )
                    )
                )
            }
            // Zero awarded beans are passed on as null so syncBeansProgress derives the delta
            // itself.
            val choosing = dto.beansAwarded ?: 0
            val chargedSoles = dto.amountSoles ?: request.price
            // The receipt uses the server's charged amount, falling back to the request price.
            orderReceipt.value = GiftReceipt(choosing, chargedSoles)

            syncBeansProgress(dto.coffeeBeans, choosing.takeIf { it > 0 })

            // Schedule a refresh of the server-authored sent state
            restartPolling()
            // Returned only after recording, beans sync and rescheduling; any throw above turns
            // the whole call into a failure, even after the gift was sent.
            gift
        }

    // ================================================================
    // Received gift merge
    // ================================================================

    fun applyReceivedGifts(received: List<ApiReceivedGiftDto>) {
        // Codes stored under "notified_codes" are compared upper-cased, so case differences in
        // stored codes do not cause a repeat notification.
        val prefs = getApplication<Application>().getSharedPreferences("ritu_gift_notified", Context.MODE_PRIVATE)
        val notifiedCodes = prefs.getStringSet("notified_codes", emptySet())
            ?.map { it.uppercase() }
            ?.toSet()
            ?: emptySet()

        // Only the first pending, not-yet-notified gift in list order becomes the event; later
        // ones are not announced in this pass.
        var newPendingGift: GiftCodeInfo? = null
        for (g in received) {
            val code = g.giftCode.trim().uppercase()
            if (g.status == "pending" && !notifiedCodes.contains(code) && newPendingGift == null) {
                newPendingGift = GiftCodeInfo(
                    fromName = g.fromName?.takeIf { it.isNotBlank() } ?: "Alguien especial",
                    drinkName = g.productName,
                    code = g.giftCode
                )
            }
        }

        // The list is rebuilt from the server response each time, so receivedGifts always mirrors
        // exactly the last fetched list.
        val mapped = ArrayList<ReceivedGiftUi>()
        for (g in received) {
            mapped.add(
                ReceivedGiftUi(
                    giftCode = g.giftCode,
                    fromName = g.fromName?.takeIf { it.isNotBlank() } ?: "Un amigo RITU",
                    productName = g.productName,
                    cafeName = g.cafeName,
                    frontMessage = g.message,
                    status = g.status,
                    expiresAt = g.expiresAt,
                    ldate = g.createdAt
                )
            )
        }
        // The event is only set, never cleared here; a pass with no new pending gift leaves the
        // previous event value in place.
        setUiState(uiState.value.copy(receivedGifts = mapped))
        if (newPendingGift != null) receivedGiftEvent.value = newPendingGift
        // Called on every merge, so polling continues while a received gift stays pending.
        restartPolling()
    }

    // ================================================================
    // Sent-gift merge — the `status` column is the server-authored source of truth.
    // ================================================================

    fun applySentGifts(sent: List<ApiSentGiftDto>) {
        // An empty response leaves the map and orders unchanged and does not reschedule polling.
        if (sent.isEmpty()) return

        // The previous map is read before any write so each pending-to-redeemed change is detected
        // against the state before this merge.
        val previous = uiState.value.sentGifts
        val next = LinkedHashMap(previous)
        var sentTransition: SentGiftEventInfo? = null

        for (g in sent) {
            val prev = previous[g.giftCode]
            val curr = g.status
            // Only a code known locally as "pending" that the server reports "redeemed" counts;
            // codes first seen here never raise the event.
            if (prev == "pending" && curr == "redeemed") {
                if (sentTransition == null) {
                    sentTransition = SentGiftEventInfo(
                        friendName = g.toName ?: "Tu amigo",
                        drinkName = g.productName,
                        giftCode = g.giftCode
                    )
                }
            }
            // Server status overwrites the local one for every returned code; codes absent from
            // the response keep their old value.
            next[g.giftCode] = curr
        }

        // Align the history-card status so the baked `status` string matches the server.
        val patched = uiState.value.orders.map { order ->
            val code = order.giftCode ?: return@map order
            // Orders without a gift code, or whose code has no known status, pass through
            // unchanged.
            val st = next[code] ?: return@map order
            // Only the two "sent" labels are rewritten to "Canjeado"; other statuses are kept even
            // when the server says redeemed.
            if (st == "redeemed" && order.status in setOf("Regalo enviado", "Enviado")) {
                order.copy(status = "Canjeado")
            } else {
                order
            }
        }
        // Orders and map are written together so hasPendingWork sees both changes when
        // restartPolling runs next.
        setUiState(uiState.value.copy(sentGifts = next, orders = patched))
        if (sentTransition != null) sentGiftEvent.value = sentTransition
        restartPolling()
    }

    // ================================================================
    // Profile
    // ================================================================

    fun applyProfile(dto: UserProfileSnapshot) {
        // isLoggedIn is called on the nullable user; when it reports not logged in, the profile
        // and payment methods are reset and the snapshot is ignored.
        val auth = FirebaseAuth.getInstance().currentUser
        if (!auth.isLoggedIn) {
            setUiState(uiState.value.copy(profile = RituUserProfile(), paymentMethods = emptyList()))
            return
        }
        val authName = auth?.displayName
        val authEmail = auth?.email
        // Server values win when usable, then auth values, then local ones; email falls back to ""
        // when none is a valid address.
        val profile = uiState.value.profile.copy(
            name = dto.name?.takeIf { it.isNotBlank() } ?: authName ?: uiState.value.profile.name,
            email = dto.email?.takeIf { it.isValidEmail() } ?: authEmail
                ?: uiState.value.profile.email.takeIf { it.isValidEmail() } ?: "",
            phone = dto.phone?.takeIf { it.isNotBlank() } ?: uiState.value.profile.phone,
            orderCount = dto.achievementStats.totalOrders.takeIf { it > 0 } ?: uiState.value.profile.orderCount,
            planName = dto.planName ?: uiState.value.profile.planName,
            planAllowedDrinks = dto.planAllowedDrinks.takeIf { it.isNotEmpty() } ?: uiState.value.profile.planAllowedDrinks,
            coffeeBeans = dto.coffeeBeans,
            credits = dto.ritualCreditsSoles,
            voucherCodes = dto.unlockedAchievements,
            achievementStats = dto.achievementStats,
            homeLat = dto.homeLat ?: uiState.value.profile.homeLat,
            homeLng = dto.homeLng ?: uiState.value.profile.homeLng
        )
        // The cafe streak counter is raised to the server's count only when that count is
        // positive.
        val cafe = if (dto.achievementStats.orders > 0) uiState.value.cafe.copy(orders = dto.achievementStats.orders) else uiState.value.cafe
        setUiState(uiState.value.copy(
            profile = profile,
            cafe = cafe,
            paymentMethods = dto.paymentMethods
        ))
        // The shared PurchasedDrinks set is replaced only when the plan lists drinks; an empty
        // list leaves it untouched.
        if (dto.planAllowedDrinks.isNotEmpty()) {
            PurchasedDrinks.clear()
            PurchasedDrinks.addAll(dto.planAllowedDrinks)
        }
    }

    /**
     * Example: beans 10, server reports 15 with 5 awarded, so progress 10→15 (+5) is shown at
     * once; a later profile value of 15 adds nothing, while 18 replaces it with 10→18 (+8).
     */
    suspend fun syncBeansProgress(coffeeBeans: Int?, beansAwarded: Int?) {
        val previous = uiState.value.profile.coffeeBeans
        var progressShown = false
        if (coffeeBeans != null && coffeeBeans > previous) {
            setUiState(uiState.value.copy(profile = uiState.value.profile.copy(coffeeBeans = coffeeBeans)))
            // Without a positive award count the delta is the difference itself, 15 − 10 = 5.
            val delta = beansAwarded?.takeIf { it > 0 } ?: (coffeeBeans - previous)
            beansProgress.value = BeansProgress(previous, coffeeBeans, delta)
            progressShown = true
        }
        // onSuccess is inline, so the return inside it leaves syncBeansProgress; a failed fetch
        // keeps the early progress only.
        backend.fetchProfile().onSuccess { snapshot ->
            applyProfile(snapshot)
            val current = uiState.value.profile.coffeeBeans
            if (current > previous) {
                // Skip when the progress already shown covers the server value.
                if (progressShown && current <= (beansProgress.value?.current ?: previous)) return
                beansProgress.value = BeansProgress(previous, current, current - previous)
            }
        }
    }

    // ================================================================
    // Status helpers
    // ================================================================

    fun hasPendingWork(): Boolean {
        // A gift counts as pending by its map entry or by a history card still labelled "Regalo
        // enviado".
        val hasPendingSent = uiState.value.sentGifts.any { it.value == "pending" } || uiState.value.orders.any {
            it.isGift && it.status == "Regalo enviado"
        }
        val hasPendingReceived = uiState.value.receivedGifts.any { it.status == "pending" }
        return hasPendingSent || hasPendingReceived
    }

    /**
     * Every call first cancels the scheduled poll, so repeated calls only push the next poll back
     * by 20 seconds.
     */
    fun restartPolling() {
        refreshJob?.cancel()
        refreshJob = null
        // With nothing pending no job is scheduled and refreshJob stays null.
        if (!hasPendingWork()) return
        // One poll runs after 20 seconds; the apply methods it triggers call back into
        // restartPolling, which forms the repeating loop.
        refreshJob = viewModelScope.launch {
            delay(20_000L)
            pollPendingGifts()
        }
    }

    /**
     * A primary method wins; otherwise the first method; null if the primary has no phone and is
     * listed first, or if none exists.
     */
    fun findDeliveryPhone(): String? = uiState.value.paymentMethods.firstOrNull { it.isPrimary }?.phone
        ?: uiState.value.paymentMethods.firstOrNull()?.phone

    fun updateStreak() {
        // Only the newest order counts, and gifts, picked-up and cancelled orders are ignored.
        val latest = uiState.value.orders.firstOrNull() ?: return
        val status = latest.status
        if (latest.isGift || status == "Recogido" || status == "Cancelado") return

        val today = Calendar.getInstance()
        // The key has no zero padding, e.g. week 7 of year Y is "Y-W7"; week numbering follows the
        // default Calendar locale.
        val weekKey = "${today.get(Calendar.YEAR)}-W${today.get(Calendar.WEEK_OF_YEAR)}"
        val streak = uiState.value.cafe
        val streakAnchorWeek = streak.anchorWeek
        // Within the same week the streak is left as is, so more orders that week do not raise it.
        val newStreak = if (streakAnchorWeek != weekKey) {
            // The streak continues only when the anchor is the week before the current one.
            val isConsecutive = streakAnchorWeek != null && run {
                // The previous week is found by subtracting one week in a Calendar, so week 1
                // rolls back to the last week of the prior year; a parse failure yields null and
                // breaks the streak.
                val lastWeek = runCatching {
                    val (year, week) = weekKey.split("-W")
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.set(Calendar.YEAR, year.toInt())
                    calendar.set(Calendar.WEEK_OF_YEAR, week.toInt())
                    calendar.add(Calendar.WEEK_OF_YEAR, -1)
                    "${calendar.get(Calendar.YEAR)}-W${calendar.get(Calendar.WEEK_OF_YEAR)}"
                }.getOrNull()
                streakAnchorWeek == lastWeek
            }
            // A consecutive week adds one; a gap or no anchor restarts at 1 with this week as the
            // new anchor.
            CafeShortcuts(
                orders = if (isConsecutive) streak.orders + 1 else 1,
                anchorWeek = weekKey
            )
        } else {
            streak
        }
        setUiState(uiState.value.copy(
            profile = uiState.value.profile.copy(streakWeeks = newStreak.orders),
            cafe = newStreak
        ))
    }

    /**
     * Pull the latest receivedGifts + sentGifts statuses from the backend.
     * No-op when neither list contains a pending item.
     */
    private suspend fun pollPendingGifts() {

        // Each list is fetched only when it has pending entries, so with nothing pending no
        // request is made.
        val hasPendingSent = uiState.value.sentGifts.any { it.value == "pending" } || uiState.value.orders.any {
            it.isGift && it.status == "Regalo enviado"
        }
        if (hasPendingSent) {
            backend.fetchSentGifts().onSuccess { applySentGifts(it) }
        }

        if (uiState.value.receivedGifts.any { it.status == "pending" }) {
            backend.fetchReceivedGifts().onSuccess { applyReceivedGifts(it) }
        }
    }

    // ================================================================
    // History (merges real backend orders + gift activity)
    // ================================================================

    private suspend fun loadOrderHistory() {
        // A failed order fetch leaves the history as it was; a failed gift fetch counts as no
        // gifts.
        val orders = backend.fetchMyOrders().getOrElse { return }

        val sentList = backend.fetchSentGifts().getOrElse { emptyList() }
        val giftEntries = sentList.map { OrderApiMapper.giftToHistorialItem(it) }

        val giftCodesInOrders = orders.mapNotNull { it.giftCode }.toSet()
        // Gifts already present as orders through their giftCode are dropped so each gift appears
        // once.
        val dedupedGiftEntries = giftEntries.filter { it.giftCode !in giftCodesInOrders }

        // Sorting compares the date strings as text, not as parsed times.
        val merged = (orders + dedupedGiftEntries).sortedWith(
            compareByDescending<OrderItem> { it.date }
        )

        setUiState(uiState.value.copy(
            orders = merged
        ))
        // Merging sent gifts after the history write lets applySentGifts relabel the freshly
        // loaded gift cards.
        if (sentList.isNotEmpty()) applySentGifts(sentList)
        refreshCount.value = refreshCount.value + 1
    }

    /** Pushes the auth display name to the backend when the local profile has no name. */
    private suspend fun syncProfile() {
        // Runs only when the user has a display name and the local profile name is still blank.
        val current = FirebaseAuth.getInstance().currentUser
        if (current == null || !current.isLoggedIn) return
        val displayName = current.displayName ?: return
        if (uiState.value.profile.name.isNotBlank()) return
        backend.updateProfile(name = displayName).onSuccess { applyProfile(it) }
    }

    /** If login stored a pending phone, persist it on the server. */
    private suspend fun completePhoneLink() {
        val prefs = getApplication<Application>().getSharedPreferences("ritu_auth_session", Context.MODE_PRIVATE)
        // Stored values shorter than nine characters are ignored and left in preferences.
        val phone = prefs.getString("pending_phone", null)?.takeIf { it.length >= 9 } ?: return
        // The key is removed before the request, so a failed save is not retried on the next
        // refresh.
        prefs.edit().remove("pending_phone").apply()
        backend.updateProfile(phone = phone)
            .onSuccess {
                applyProfile(it)
                // The pending phone is reapplied after applyProfile so it wins over whatever the
                // server returned.
                setUiState(uiState.value.copy(
                    profile = uiState.value.profile.copy(phone = phone)
                ))
            }
            .onFailure {
                // Still mirror locally so the profile screen shows it.
                setUiState(uiState.value.copy(
                    profile = uiState.value.profile.copy(phone = phone)
                ))
            }
    }

    private suspend fun fetchLocation(): Pair<Double, Double>? {
        val context = getApplication<Application>()
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        // Only fine location is checked; without it locationDenied is set and no location request
        // is made.
        if (fine != PackageManager.PERMISSION_GRANTED) {
            locationDenied.value = true
            return null
        }
        // Any exception from the location client, including a null result, ends as null rather
        // than failing refresh.
        return runCatching {
            val client = LocationServices.getFusedLocationProviderClient(context)
            val location = client.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                CancellationTokenSource().token
            ).await()
            location?.let {
                val lat = it.latitude
                val lng = it.longitude
                homeLatitude.value = lat
                homeLongitude.value = lng
                locationDenied.value = false
                setAddressResults(getAddressResults())
                // Home coordinates are sent to the backend only when the profile has none, so an
                // existing home is never moved by this call.
                val hadNoHome = uiState.value.profile.homeLat == null ||
                    uiState.value.profile.homeLng == null
                if (FirebaseAuth.getInstance().currentUser.isLoggedIn) {
                    // The profile update runs in its own coroutine so refresh does not wait on it.
                    viewModelScope.launch {
                        if (hadNoHome) {
                            backend.updateProfile(homeLat = lat, homeLng = lng)
                                .onSuccess { profile -> applyProfile(profile) }
                        }
                    }
                }
                lat to lng
            }
        }.getOrNull()
    }

    companion object {
        /**
         * The pattern gives day/month and 12-hour time with a Peruvian-Spanish AM/PM marker, and
         * no year.
         */
        @JvmStatic
        fun currentTimestamp(): String =
            SimpleDateFormat("dd/MM | hh:mm a", Locale("es", "PE")).format(Date())
    }
}
