/*
 * Keeps the app's Compose-observable state and moves it between the UI and RituBackendRepository.
 * session is an immutable snapshot; every change replaces it with a copy. refreshFromBackend runs
 * on creation and whenever the signed-in user changes, loading the catalogue, plan, profile,
 * orders and gifts in that order. Orders are added to the history at once and then replaced or
 * removed when the backend answers. A single polling job refreshes gift statuses while any sent or
 * received gift is pending. Each gift update calls syncGiftPollingSchedule, which decides again
 * whether that job should run.
 */
package com.example.miprimeraappia.ui.state

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.miprimeraappia.auth.AuthSessionPrefs
import com.example.miprimeraappia.auth.GiftSeenPrefs
import com.example.miprimeraappia.domain.CafeCatalogProvider
import com.example.miprimeraappia.network.ApiReceivedGiftDto
import com.example.miprimeraappia.network.ApiSentGiftDto
import com.example.miprimeraappia.network.MenuApiMapper
import com.example.miprimeraappia.network.OrderApiMapper
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.network.UserProfileSnapshot
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wait between gift polls while any gift is still pending.
 */
private const val GIFT_POLL_INTERVAL_MS = 20_000L

/**
 * Longest default gift message kept by setMensajeRegaloDefault.
 */
private const val GiftMessageMax = 80

class RituAppViewModel(application: Application) : AndroidViewModel(application) {
    private val backend = RituBackendRepository()

    /**
     * Holds profile, plan, balances, order history, gift state and prefs. Writes go through copy
     * so Compose sees a new value.
     */
    var session by mutableStateOf(RituSessionState())
        private set

    /**
     * Starts from the bundled catalogue until the first fetch. After that it holds the fetched
     * list, or an empty list when the fetch fails.
     */
    var cafesExplorar by mutableStateOf(CafeCatalogProvider.initialCatalog())
        private set

    /**
     * True only when the last catalogue fetch succeeded with at least one cafe.
     */
    var backendDisponible by mutableStateOf(false)
        private set

    var catalogLoading by mutableStateOf(false)
        private set

    var catalogError by mutableStateOf<String?>(null)
        private set

    /**
     * Menu of the cafe last passed to loadMenuForCafe; on failure it holds the fallback menu.
     */
    var cafeMenuDrinks by mutableStateOf<List<CafeMenuDrinkUi>>(emptyList())
        private set

    var cafeMenuLoading by mutableStateOf(false)
        private set

    var cafeMenuError by mutableStateOf<String?>(null)
        private set

    /**
     * Set by confirmarPedido and by its backend callback; the UI resets it with
     * clearPedidoSyncStatus.
     */
    var pedidoSyncStatus by mutableStateOf<PedidoSyncStatus>(PedidoSyncStatus.Idle)
        private set

    /**
     * Set when a sent gift is seen moving from pending to redeemed.
     */
    var regaloCanjeNotif by mutableStateOf<RegaloCanjeNotif?>(null)
        private set

    /**
     * Set for the first pending received gift whose code has not been marked as notified.
     */
    var regaloRecibidoNotif by mutableStateOf<RegaloRecibidoNotif?>(null)
        private set

    /**
     * Code of the received gift the UI should highlight, trimmed and uppercased.
     */
    var regaloRecibidoDestacado by mutableStateOf<String?>(null)
        private set

    /**
     * At most one polling loop exists; syncGiftPollingSchedule cancels it before starting another.
     */
    private var giftPollJob: Job? = null

    /** The user the session was last loaded for. */
    private var usuarioCargado: String? = null

    val regalosRecibidosPendientes: Int
        get() = session.regalosRecibidos.count { it.status == "pending" }

    fun clearRegaloCanjeNotif() {
        regaloCanjeNotif = null
    }

    /**
     * The code is stored as notified before clearing, so later updates do not show the same gift's
     * popup again.
     */
    fun clearRegaloRecibidoNotif() {
        regaloRecibidoNotif?.giftCode?.let { code ->
            GiftSeenPrefs.markNotified(getApplication(), code)
        }
        regaloRecibidoNotif = null
    }

    fun clearRegaloRecibidoDestacado() {
        regaloRecibidoDestacado = null
    }

    /**
     * A gift already in the session only needs the polling schedule checked. An unknown code
     * triggers a fetch so the gift can appear; a failed fetch changes nothing.
     */
    fun focusReceivedGift(giftCode: String) {
        val code = giftCode.trim().uppercase()
        regaloRecibidoDestacado = code
        val exists = session.regalosRecibidos.any { it.giftCode.equals(code, ignoreCase = true) }
        if (exists) {
            syncGiftPollingSchedule()
            return
        }
        viewModelScope.launch {
            backend.fetchReceivedGifts().onSuccess { lista ->
                processReceivedGiftUpdates(lista)
            }
        }
    }

    /**
     * A failed fetch is ignored and the received list stays as it was.
     */
    fun refreshReceivedGiftsFromPush() {
        viewModelScope.launch {
            backend.fetchReceivedGifts().onSuccess { lista ->
                processReceivedGiftUpdates(lista)
            }
        }
    }

    /**
     * A sent gift counts as pending when its status is "pending" or its history entry still reads
     * "Regalo enviado"; the second test also covers gifts sent without a code.
     */
    private fun hasPendingGiftWork(): Boolean {
        val sentHasPending = session.giftStatusByCode.values.any { it == "pending" } ||
            session.historialPedidos.any { it.esRegalo && it.etiqueta == "Regalo enviado" }
        val receivedHasPending = session.regalosRecibidos.any { it.status == "pending" }
        return sentHasPending || receivedHasPending
    }

    private fun syncGiftPollingSchedule() {
        // Cancelling first keeps a single loop, and no new loop starts when nothing is pending.
        giftPollJob?.cancel()
        giftPollJob = null
        if (!hasPendingGiftWork()) return
        giftPollJob = viewModelScope.launch {
            // Pending state can change during the 20 s wait, so it is checked again before each
            // poll.
            while (hasPendingGiftWork()) {
                delay(GIFT_POLL_INTERVAL_MS)
                if (!hasPendingGiftWork()) break
                // Processing inside this call reschedules polling, which cancels this job; the new
                // job then waits a full interval before the next poll.
                pollGiftsOnce()
            }
        }
    }

    /**
     * Only the side with pending work is fetched. A failed fetch is skipped and its state is left
     * unchanged.
     */
    private suspend fun pollGiftsOnce() {
        val hasPendingSent = session.giftStatusByCode.values.any { it == "pending" } ||
            session.historialPedidos.any { it.esRegalo && it.etiqueta == "Regalo enviado" }
        // Both lists are fetched before either is processed: processing reschedules, which cancels this poll.
        val sent = if (hasPendingSent) backend.fetchSentGifts() else null
        val received = if (session.regalosRecibidos.any { it.status == "pending" }) backend.fetchReceivedGifts() else null
        sent?.onSuccess { gifts ->
            processSentGiftUpdates(gifts)
        }
        received?.onSuccess { gifts ->
            processReceivedGiftUpdates(gifts)
        }
    }

    /**
     * Uses the phone number stored at sign-in once. The session keeps that number whether or not
     * the profile update succeeds.
     */
    private suspend fun syncPendingPhoneFromAuth() {
        val phone = AuthSessionPrefs.consumePendingPhone(getApplication()) ?: return
        backend.updateProfile(phone = phone).onSuccess { snapshot ->
            applyProfile(snapshot)
            // Applied after applyProfile, so the phone just sent wins over the one in the
            // snapshot.
            session = session.copy(profile = session.profile.copy(telefono = phone))
        }.onFailure {
            session = session.copy(profile = session.profile.copy(telefono = phone))
        }
    }

    override fun onCleared() {
        giftPollJob?.cancel()
        super.onCleared()
    }

    fun clearPedidoSyncStatus() {
        pedidoSyncStatus = PedidoSyncStatus.Idle
    }

    init {
        refreshFromBackend()
        viewModelScope.launch {
            applyDemoPlan()
        }
    }

    /** Loads the session again when another user has signed in since the last load. */
    fun refreshIfUserChanged() {
        // A signed-out user has a null uid, which differs from any loaded uid and so also triggers
        // a refresh.
        if (FirebaseAuth.getInstance().currentUser?.uid != usuarioCargado) refreshFromBackend()
    }

    /** Carga cafeterías, perfil, pedidos y regalos desde el backend. */
    fun refreshFromBackend() {
        // The previous uid is read before it is overwritten, so a user switch can be detected.
        val usuarioPrevio = usuarioCargado
        usuarioCargado = FirebaseAuth.getInstance().currentUser?.uid
        // Another user's orders and plan are not shown to this one, even when this user has none.
        if (usuarioPrevio != usuarioCargado) session = session.copy(historialPedidos = emptyList(), planActivo = null)
        viewModelScope.launch {
            catalogLoading = true
            catalogError = null
            // Runs before any fetch in this refresh.
            syncPendingPhoneFromAuth()
            // An empty successful list is reported as "no cafes yet". A failure empties the
            // catalogue and shows a connection message.
            backend.fetchNearbyCafes().onSuccess { cafes ->
                cafesExplorar = cafes
                backendDisponible = cafes.isNotEmpty()
                catalogError = if (cafes.isEmpty()) "No hay cafeterías disponibles todavía." else null
            }.onFailure {
                cafesExplorar = emptyList()
                backendDisponible = false
                catalogError = "No pudimos cargar las cafeterías. Revisa tu conexión e inténtalo de nuevo."
            }
            catalogLoading = false
            // The Firestore plan is a fallback, used when the profile has no plan or the profile
            // fetch fails; a failed fetch gives null.
            val firestorePlan = backend.fetchFirestorePlan().getOrNull()
            backend.fetchProfile().onSuccess { snapshot ->
                val planToApply = snapshot.plan ?: firestorePlan
                planToApply?.let { plan ->
                    applyPlan(plan, snapshot.name)
                }
                applyProfile(snapshot)
            }.onFailure {
                firestorePlan?.let { plan ->
                    applyPlan(plan, session.profile.nombre)
                }
            }
            // An empty order list keeps the current history, which is already empty after a user
            // switch.
            backend.fetchMyOrders().onSuccess { pedidos ->
                if (pedidos.isNotEmpty()) {
                    session = session.copy(historialPedidos = pedidos)
                }
            }
            backend.fetchSentGifts().onSuccess { gifts ->
                // Sent gifts not yet in the history are added after the orders, once each.
                val nuevos = gifts.filter { g -> session.historialPedidos.none { it.giftCode == g.giftCode } }
                session = session.copy(historialPedidos = session.historialPedidos + nuevos.map(OrderApiMapper::giftToHistorialItem))
                // Runs after the merge so that newly added gift entries can be relabelled
                // "Recogido".
                processSentGiftUpdates(gifts)
            }
            backend.fetchReceivedGifts().onSuccess { gifts ->
                processReceivedGiftUpdates(gifts)
            }
            // Polling is decided only after all gift data for this refresh has been applied.
            syncGiftPollingSchedule()
            maybeReapplyDemoPlan()
            registerFcmToken()
        }
    }

    /**
     * Replaces the received list with the server's list. The popup is raised for at most one gift:
     * the first pending one, in list order, whose code is not yet notified. The popup and the list
     * use different fallback sender names.
     */
    private fun processReceivedGiftUpdates(gifts: List<ApiReceivedGiftDto>) {
        val notified = GiftSeenPrefs.getNotifiedCodes(getApplication())
        var newPopup: RegaloRecibidoNotif? = null
        gifts.forEach { gift ->
            val code = gift.giftCode.trim().uppercase()
            if (gift.status == "pending" && code !in notified && newPopup == null) {
                newPopup = RegaloRecibidoNotif(
                    fromName = gift.fromName?.takeIf { it.isNotBlank() } ?: "Alguien especial",
                    bebida = gift.productName,
                    giftCode = gift.giftCode,
                )
            }
        }
        session = session.copy(
            regalosRecibidos = gifts.map { gift ->
                RegaloRecibidoUi(
                    giftCode = gift.giftCode,
                    fromName = gift.fromName?.takeIf { it.isNotBlank() } ?: "Un amigo RITU",
                    productName = gift.productName,
                    cafeName = gift.cafeName,
                    message = gift.message,
                    status = gift.status,
                    expiresAt = gift.expiresAt,
                    createdAt = gift.createdAt,
                )
            },
        )
        // When no new gift qualifies, any popup already shown stays.
        newPopup?.let { regaloRecibidoNotif = it }
        syncGiftPollingSchedule()
    }

    private fun processSentGiftUpdates(gifts: List<ApiSentGiftDto>) {
        // An empty list returns before touching state, so known statuses stay and polling is not
        // rescheduled.
        if (gifts.isEmpty()) return
        val previous = session.giftStatusByCode
        val updated = previous.toMutableMap()
        var redeemedNotif: RegaloCanjeNotif? = null
        gifts.forEach { gift ->
            val wasPending = previous[gift.giftCode] == "pending"
            val redeemedNow = gift.status == "redeemed" && wasPending
            if (redeemedNow && redeemedNotif == null) {
                redeemedNotif = RegaloCanjeNotif(
                    destinatario = gift.toName ?: "Tu amigo",
                    bebida = gift.productName,
                    giftCode = gift.giftCode,
                )
            }
            // Every returned status overwrites the stored one, including codes not yet in the map.
            updated[gift.giftCode] = gift.status
        }
        // Only entries still labelled "Regalo enviado" whose code is now redeemed become
        // "Recogido"; other labels are left alone.
        val historial = session.historialPedidos.map { item ->
            if (item.giftCode != null && updated[item.giftCode] == "redeemed" && item.etiqueta == "Regalo enviado") {
                item.copy(etiqueta = "Recogido")
            } else {
                item
            }
        }
        session = session.copy(giftStatusByCode = updated, historialPedidos = historial)
        redeemedNotif?.let { regaloCanjeNotif = it }
        syncGiftPollingSchedule()
    }

    /**
     * A plan not yet in the session starts at its full monthly allowance; a refresh that brings
     * the same plan keeps the balances already used.
     */
    private fun applyPlan(plan: PlanSuscripcion, nombre: String?) {
        val mismoPlan = session.planActivo == plan
        session = session.copy(
            profile = session.profile.copy(nombre = nombre ?: session.profile.nombre),
            planActivo = plan,
            bebidasRestantes = if (mismoPlan) session.bebidasRestantes else plan.drinksPerMonth,
            regalosRestantes = if (mismoPlan) session.regalosRestantes else plan.giftCreditsPerMonth,
        )
    }

    private fun applyDemoPlan() {
    }

    private fun maybeReapplyDemoPlan() {
    }

    fun isDemoPlanEnabled(): Boolean = false

    fun setDemoPlanEnabled(enabled: Boolean) {
    }

    /**
     * A null or blank field in the snapshot keeps the current value.
     */
    private fun applyProfile(snapshot: UserProfileSnapshot) {
        val email = snapshot.email?.takeIf { it.isNotBlank() } ?: session.profile.email
        val phone = snapshot.phone?.takeIf { it.isNotBlank() } ?: session.profile.telefono
        val nombre = snapshot.name?.takeIf { it.isNotBlank() } ?: session.profile.nombre
        session = session.copy(
            profile = session.profile.copy(
                nombre = nombre,
                email = email,
                telefono = phone,
            ),
        )
    }

    /**
     * On failure both an error message and a fallback menu built from the cafe tagline are set, so
     * the screen still lists drinks.
     */
    fun loadMenuForCafe(cafe: CafeExplorarUi) {
        viewModelScope.launch {
            cafeMenuLoading = true
            cafeMenuError = null
            backend.fetchCafeMenu(cafe).onSuccess { drinks ->
                cafeMenuDrinks = drinks
                cafeMenuError = null
            }.onFailure { e ->
                cafeMenuError = e.message ?: "No se pudo cargar el menú"
                cafeMenuDrinks = MenuApiMapper.fallbackMenu(cafe.tagline)
            }
            cafeMenuLoading = false
        }
    }

    /** Cobra el plan con el token de Culqi y lo activa en la sesión. */
    fun activarPlanConPago(
        plan: PlanSuscripcion,
        culqiToken: String,
        onResult: (Boolean, String?) -> Unit = { _, _ -> },
    ) {
        // The callback runs inside the viewModelScope coroutine after the checkout finishes.
        viewModelScope.launch {
            // A blank profile email is sent as null.
            val email = session.profile.email.ifBlank { null }
            // The drink balance comes from the checkout result, while gift credits come from the
            // plan.
            backend.checkoutPlan(culqiToken, plan, email).onSuccess { result ->
                session = session.copy(
                    planActivo = plan,
                    bebidasRestantes = result.drinks,
                    regalosRestantes = plan.giftCreditsPerMonth,
                )
                onResult(true, null)
            }.onFailure { e ->
                onResult(false, e.message)
            }
        }
    }

    /**
     * The balances are reset from the plan returned by the backend, not from the plan that was
     * requested.
     */
    fun activarPlan(plan: PlanSuscripcion, onResult: (Result<Unit>) -> Unit = {}) {
        viewModelScope.launch {
            backend.updateUserPlan(plan).fold(
                onSuccess = { updated ->
                    session = session.copy(
                        planActivo = updated,
                        bebidasRestantes = updated.drinksPerMonth,
                        regalosRestantes = updated.giftCreditsPerMonth,
                    )
                    onResult(Result.success(Unit))
                },
                onFailure = { e ->
                    // A refused plan leaves the session's plan and balances as they were.
                    onResult(Result.failure(e))
                },
            )
        }
    }

    fun agregarMetodoPago(tipo: MetodoPagoTipo, numero: String) {
        // Cards show only the last 4 digits, and wallets show the whole number; an empty input
        // gets a fixed display value.
        val display = when (tipo) {
            MetodoPagoTipo.Visa, MetodoPagoTipo.Mastercard -> "•••• ${numero.takeLast(4).ifEmpty { "4242" }}"
            MetodoPagoTipo.Yape, MetodoPagoTipo.Plin -> numero.ifEmpty { "999 888 777" }
        }
        val nuevo = MetodoPagoUi(
            id = UUID.randomUUID().toString(),
            tipo = tipo,
            maskedLabel = display,
            isDefault = session.metodosPago.isEmpty(),
        )
        session = session.copy(metodosPago = session.metodosPago + nuevo)
    }

    fun eliminarMetodoPago(id: String) {
        val filtered = session.metodosPago.filter { it.id != id }
        // When the default method is removed, the first remaining one becomes the default.
        val withDefault = if (filtered.isNotEmpty() && filtered.none { it.isDefault }) {
            filtered.mapIndexed { index, item -> if (index == 0) item.copy(isDefault = true) else item }
        } else {
            filtered
        }
        session = session.copy(metodosPago = withDefault)
    }

    /**
     * Checks run in this order: plan, remaining drinks, weekly limit, extras. The first failing
     * check returns its result and nothing is recorded. When all pass, an "En curso" entry goes to
     * the head of the history at once. It is synced only when the cafe has a backendId and a
     * product id can be resolved.
     */
    fun confirmarPedido(
        bebida: String,
        cafeteria: String = "Cafetería",
        extrasTotal: Double = 0.0,
        cafe: CafeExplorarUi? = null,
        productId: Int? = null,
        opciones: PedidoPersonalizacionUi? = null,
        prepMinutes: Int = 8,
    ): ConfirmarPedidoResult {
        val plan = session.planActivo ?: return ConfirmarPedidoResult.SinPlan
        // Drinks are only deducted on pickup, so orders still "En curso" or "Listo" hold back
        // balance. For example, 2 remaining drinks with 2 open orders gives SinBebidas.
        val enCursoPlan = session.historialPedidos.count {
            !it.esRegalo && (it.etiqueta == "En curso" || it.etiqueta == "Listo")
        }
        if (session.bebidasRestantes <= enCursoPlan) {
            return ConfirmarPedidoResult.SinBebidas
        }
        if (pedidosPropiosEstaSemana(session.historialPedidos) >= plan.maxDrinksPerWeek) {
            return ConfirmarPedidoResult.LimiteSemanal
        }
        // cobrarExtras succeeds only when the session has a card for extras.
        if (extrasTotal > 0.0 && !cobrarExtras(extrasTotal)) {
            return ConfirmarPedidoResult.ExtrasNoCobrados
        }

        val cafeMatch = cafe ?: cafesExplorar.find { c ->
            cafeteria.contains(c.name, ignoreCase = true) ||
                c.name.contains(cafeteria.substringBefore(" - ").trim(), ignoreCase = true)
        }

        // Suma una cafetería visitada solo si no había pedidos propios previos en ella.
        val nVisitados = session.profile.cafesVisitados +
            if (cafeMatch != null && session.historialPedidos.none {
                    !it.esRegalo && it.cafe.contains(cafeMatch.name, ignoreCase = true)
                }
            ) 1 else 0

        val pedidoId = UUID.randomUUID().toString()
        session = session.copy(
            profile = session.profile.copy(cafesVisitados = nVisitados.coerceAtMost(99)),
            historialPedidos = listOf(
                PedidoHistorialItem(
                    id = pedidoId,
                    bebida = bebida,
                    cafe = cafeteria,
                    etiqueta = "En curso",
                    cuando = ahoraLabel(),
                ),
            ) + session.historialPedidos,
        )

        // An explicit product id wins; otherwise the id is looked up by drink label in the loaded
        // menu.
        val resolvedProductId = productId
            ?: cafeMenuDrinks.find { it.label == bebida }?.backendProductId
        if (cafeMatch != null && cafeMatch.backendId != null && resolvedProductId != null) {
            pedidoSyncStatus = PedidoSyncStatus.Syncing(bebida)
            viewModelScope.launch {
                backend.createOrder(
                    cafe = cafeMatch,
                    productId = resolvedProductId,
                    extrasTotal = extrasTotal,
                    personalizacion = opciones,
                    prepMinutes = prepMinutes,
                ).onSuccess { order ->
                    val item = OrderApiMapper.toHistorialItem(order)
                    // Replaces the optimistic "En curso" entry with the server's version of the
                    // order. That entry is found by the id given to it by the copy above.
                    session = session.copy(
                        historialPedidos = session.historialPedidos.map { if (it.id == pedidoId) item else it },
                    )
                    pedidoSyncStatus = PedidoSyncStatus.Synced(
                        orderCode = order.orderCode,
                        orderId = order.id,
                        status = order.status,
                    )
                }.onFailure { e ->
                    session = session.copy(
                        historialPedidos = session.historialPedidos.filterNot { it.id == pedidoId },
                    )
                    pedidoSyncStatus = PedidoSyncStatus.Failed(
                        e.message ?: "No se pudo registrar el pedido en el servidor",
                        refused = true,
                    )
                }
            }
        } else if (cafeMatch != null && cafeMatch.backendId != null) {
            // Without a product id the entry stays in the history and no request is sent. A cafe
            // without a backendId sets no status at all.
            pedidoSyncStatus = PedidoSyncStatus.Failed(
                "Menú sin producto válido. El pedido quedó solo en este dispositivo.",
            )
        }

        // Ok only means the order was recorded in the session; the backend result arrives later
        // through pedidoSyncStatus.
        return ConfirmarPedidoResult.Ok
    }

    /** Al marcar "Recogido" desde la app. */
    fun consumirBebidaAlRecoger() {
        // Only the head of the history is checked. Gifts, terminal entries, a missing plan and a
        // zero balance all return without changes.
        val pedido = session.historialPedidos.firstOrNull() ?: return
        if (pedido.esRegalo || pedido.etiqueta == "Recogido" || pedido.etiqueta == "Cancelado") return
        session.planActivo ?: return
        if (session.bebidasRestantes <= 0) return
        // The streak update shares this copy with the deduction, so the profile's rachaDias always
        // matches ritual.semanasRacha.
        val rituNuevo = computeRitualAfterPedido(session.ritual)
        session = session.copy(
            bebidasRestantes = session.bebidasRestantes - 1,
            ritual = rituNuevo,
            profile = session.profile.copy(rachaDias = rituNuevo.semanasRacha),
        )
    }

    /**
     * Only the head entry is relabelled, and only when it is an own order that is not "Recogido"
     * or "Cancelado".
     */
    fun actualizarEstadoPedidoActivo(status: String) {
        session = session.copy(
            historialPedidos = session.historialPedidos.mapIndexed { index, item ->
                if (index == 0 && !item.esRegalo && item.etiqueta != "Recogido" && item.etiqueta != "Cancelado") {
                    item.copy(etiqueta = OrderApiMapper.statusLabel(status))
                } else {
                    item
                }
            },
        )
    }

    /**
     * Only a head entry that is "En curso" or "Listo" becomes "Recogido"; the balance is not
     * touched here.
     */
    fun marcarUltimoComoRecogido() {
        session = session.copy(
            historialPedidos = session.historialPedidos.mapIndexed { index, item ->
                if (index == 0 && (item.etiqueta == "En curso" || item.etiqueta == "Listo")) {
                    item.copy(etiqueta = "Recogido")
                } else {
                    item
                }
            },
        )
    }

    /**
     * Keeps at most 50 entries, newest first.
     */
    fun registrarFeedbackPedido(cafe: String, bebida: String, positivo: Boolean, tags: List<String>) {
        session = session.copy(
            feedbackPedidos = listOf(
                PedidoFeedbackEntry(cafe, bebida, positivo, tags, ahoraLabel()),
            ) + session.feedbackPedidos.take(49),
        )
    }

    /**
     * Gift credits never go below 0. A blank or missing code is stored as null and adds no status.
     * The entry goes to the head of the history and polling is rescheduled so the new pending gift
     * is watched.
     */
    fun registrarRegaloEnviado(bebida: String, cafe: String, destinatario: String, giftCode: String? = null) {
        val codeRaw = giftCode?.takeIf { it.isNotBlank() }
        session = session.copy(
            regalosRestantes = (session.regalosRestantes - 1).coerceAtLeast(0),
            giftStatusByCode = if (codeRaw != null) {
                session.giftStatusByCode + (codeRaw to "pending")
            } else {
                session.giftStatusByCode
            },
            historialPedidos = listOf(
                PedidoHistorialItem(
                    id = UUID.randomUUID().toString(),
                    bebida = bebida,
                    cafe = cafe,
                    etiqueta = "Regalo enviado",
                    cuando = ahoraLabel(),
                    esRegalo = true,
                    dePara = "Para ${destinatario.trim()}",
                    giftCode = codeRaw,
                    destinatarioNombre = destinatario.trim(),
                ),
            ) + session.historialPedidos,
        )
        syncGiftPollingSchedule()
    }

    /**
     * Fails with "SinPlan" or "SinRegalos" before any network call. Inside mapCatching, an
     * exception thrown while recording turns into a failed Result.
     */
    suspend fun enviarRegalo(payload: RegaloEnvioPayload): Result<RegaloEnvioPayload> {
        if (session.planActivo == null) return Result.failure(IllegalStateException("SinPlan"))
        if (session.regalosRestantes <= 0) return Result.failure(IllegalStateException("SinRegalos"))
        return backend.sendGift(
            cafe = payload.cafe,
            bebida = payload.bebida,
            toPhone = payload.phone.takeIf { payload.viaTelefono },
            toEmail = payload.email.takeIf { !payload.viaTelefono },
            toName = payload.contactName ?: payload.destinatarioLabel,
            message = payload.message,
            fromName = session.profile.nombre,
        ).mapCatching { meta ->
            val enriched = payload.copy(
                giftCode = meta.giftCode,
                giftUrl = meta.giftUrl,
                expiresAt = meta.expiresAt,
                linkedToApp = meta.linkedToApp,
            )
            registrarRegaloEnviado(
                bebida = enriched.bebida,
                cafe = enriched.cafe.name,
                destinatario = enriched.destinatarioLabel,
                giftCode = enriched.giftCode,
            )
            syncGiftPollingSchedule()
            enriched
        }
    }

    /**
     * The total is expected to be positive, since confirmarPedido calls this only when extrasTotal
     * > 0.0.
     */
    private fun cobrarExtras(totalSoles: Double): Boolean =
        session.tieneTarjetaParaExtras || totalSoles <= 0.0

    /**
     * Writes the "dd/MM | hh:mm a" label that pedidoEnSemanaActual parses, using the es-PE locale.
     */
    private fun ahoraLabel(): String =
        SimpleDateFormat("dd/MM | hh:mm a", Locale("es", "PE")).format(Date())

    fun setBebidaDefault(bebida: String) {
        // Names outside rituBebidasPlan are ignored.
        if (bebida !in rituBebidasPlan) return
        session = session.copy(prefs = session.prefs.copy(bebidaDefault = bebida))
    }

    fun setMensajeRegaloDefault(mensaje: String) {
        session = session.copy(prefs = session.prefs.copy(mensajeRegaloDefault = mensaje.take(GiftMessageMax)))
    }

    fun actualizarPerfil(nombre: String, email: String, telefono: String) {
        val nombreClean = nombre.trim().ifBlank { session.profile.nombre }
        val emailClean = email.trim().ifBlank { session.profile.email }
        // Keeps only digits and then the last 9. For example, "+51 987 654 321" becomes
        // "987654321".
        val phoneClean = telefono.filter { it.isDigit() }.takeLast(9)
        session = session.copy(
            profile = session.profile.copy(
                nombre = nombreClean,
                email = emailClean,
                telefono = phoneClean,
            ),
        )
        viewModelScope.launch {
            // The local profile is updated at once, but the backend gets a phone number only when
            // it has a full 9 digits; otherwise null is sent.
            val phone = phoneClean.takeIf { it.length >= 9 }
            backend.updateProfile(name = nombreClean, phone = phone).onSuccess { snapshot ->
                applyProfile(snapshot)
            }
        }
    }
}
