/*
 * Holds the Home shell's navigation and order-flow state as one Compose-observed RituShellState
 * snapshot, which every action replaces through copy. The Home, history, prediction and banner
 * entry points each pick a café from the catalogue and then pass it to abrirPedidoCafe. That
 * method checks sign-in and that no order is in progress before it opens customization.
 * confirmarPedido passes the order to RituAppViewModel and turns the result into an active order,
 * a pending plan checkout, a toast or a profile route. After the backend reports a synced order,
 * one coroutine polls it every 5 s until it is picked up, cancelled or cleared. One-shot values
 * such as uiEvent, explorarLaunch and the Ordenes flags stay set until the UI calls the matching
 * consume or clear method.
 */
package com.example.miprimeraappia.ui.shell

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.miprimeraappia.domain.RituSenseEngine
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.push.RituOrderPushBridge
import com.example.miprimeraappia.ui.EtapaPedidoEnCurso
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.mapBackendStatusToEtapa
import com.example.miprimeraappia.ui.parsePrepMinutesFromLabel
import com.example.miprimeraappia.ui.screens.PedirCafePasadaUi
import com.example.miprimeraappia.ui.screens.pickCafeSuerte
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.ConfirmarPedidoResult
import com.example.miprimeraappia.ui.state.ExploraCategoriaFilter
import com.example.miprimeraappia.ui.state.ExplorarLaunchConfig
import com.example.miprimeraappia.ui.state.HomeHeroBannerAction
import com.example.miprimeraappia.ui.state.MetodoPagoTipo
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PedidoPersonalizacionUi
import com.example.miprimeraappia.ui.state.PedidoSyncStatus
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RegaloPrefill
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.state.normalizedRituBebida
import com.example.miprimeraappia.ui.state.rituBebidasPlan
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel de navegación y acciones del Home shell. No reemplaza [RituAppViewModel].
 */
class RituShellViewModel(
    private val backend: RituBackendRepository = RituBackendRepository(),
) : ViewModel() {

    /**
     * Single source of truth for the shell UI. Each mutation assigns a new copy, so Compose
     * recomposes readers of any changed field. When a method assigns it twice in a row, the later
     * copy reads the values left by the earlier one.
     */
    var shellState by mutableStateOf(RituShellState())
        private set

    /** Eventos puntuales de UI (toasts); se consumen con [consumeUiEvent]. */
    var uiEvent by mutableStateOf<ShellUiEvent?>(null)
        /**
         * Only one event is held at a time: emitToast overwrites an event the UI has not yet
         * consumed.
         */
        private set

    fun consumeUiEvent() {
        uiEvent = null
    }

    /**
     * Coroutine that polls the backend order status. At most one runs: it is cancelled before a
     * new poll starts, when the order is closed and in onCleared.
     */
    private var pedidoAdvanceJob: Job? = null

    fun dismissLoginRequired() {
        shellState = shellState.copy(showLoginRequired = false)
    }

    /**
     * Signed-out and anonymous Firebase users are both treated as unauthenticated. The action is
     * then skipped, not queued, and only the login prompt flag is raised; dismissLoginRequired
     * lowers it again.
     */
    private fun requireAuth(action: () -> Unit) {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null || user.isAnonymous) {
            shellState = shellState.copy(showLoginRequired = true)
            return
        }
        action()
    }

    /**
     * Builds the pickup code from the last 9 digits of a phone number. The auth phone is tried
     * first, then the profile phone. For example, "+51 987 654 321" becomes "51987654321" and then
     * "987654321".
     */
    private fun userOrderCode(appViewModel: RituAppViewModel): String {
        val authPhone = FirebaseAuth.getInstance().currentUser?.phoneNumber
            ?.filter { it.isDigit() }
            ?.takeLast(9)
        if (!authPhone.isNullOrBlank()) return authPhone

        val phone = appViewModel.session.profile.telefono.filter { it.isDigit() }.takeLast(9)
        if (phone.isNotBlank()) return phone

        // Fallback when neither phone has digits: the current millis modulo 100000, without zero
        // padding. For example, a time ending in 12345 gives "RITU-12345", and one ending in 00042
        // gives "RITU-42".
        return "RITU-${System.currentTimeMillis() % 100000}"
    }

    fun clearInlineBanner() {
        shellState = shellState.copy(inlineBannerMessage = null)
    }

    fun showInlineBanner(message: String) {
        shellState = shellState.copy(inlineBannerMessage = message)
    }

    fun clearSuccessBanner() {
        shellState = shellState.copy(successBannerMessage = null)
    }

    /**
     * Clears the inline banner so the error and success banners are never both visible after a
     * success.
     */
    fun showSuccessBanner(message: String) {
        shellState = shellState.copy(inlineBannerMessage = null, successBannerMessage = message)
    }

    /**
     * A null or blank code gives the generic ready message. In both branches the user is moved to
     * Ordenes with the profile route reset.
     */
    fun onOrderReadyDetected(orderCode: String?) {
        val code = orderCode?.trim().orEmpty()
        val message = if (code.isNotBlank()) {
            "¡Tu café está listo! Dale tu número $code al cajero"
        } else {
            "¡Tu café está listo para recoger!"
        }
        showSuccessBanner(message)
        // An order in progress is moved to the Listo stage and expanded, whatever stage it had
        // before.
        shellState.pedidoCurso?.let { pedido ->
            shellState = shellState.copy(
                selectedTab = RituTab.Ordenes,
                perfilRoute = PerfilRoute.Main,
                pedidoCurso = pedido.copy(
                    etapa = EtapaPedidoEnCurso.Listo,
                ),
                pedidoVistaExpandida = true,
                successBannerMessage = message,
            )
        } ?: run {
            // With no order in progress, the Ordenes tab is opened; there is no order view to expand.
            shellState = shellState.copy(
                selectedTab = RituTab.Ordenes,
                perfilRoute = PerfilRoute.Main,
                successBannerMessage = message,
            )
        }
    }

    fun abrirPedidoListo() {
        shellState = shellState.copy(
            selectedTab = RituTab.Ordenes,
            perfilRoute = PerfilRoute.Main,
            pedidoVistaExpandida = true,
        )
    }

    fun emitToast(message: String, isError: Boolean = false) {
        uiEvent = ShellUiEvent.Toast(message, isError)
    }

    /**
     * Leaving Ordenes drops the café being customized. Any tab other than Perfil also resets the
     * profile sub-route to Main, so returning to Perfil starts at its main screen.
     */
    fun selectTab(tab: RituTab) {
        shellState = shellState.copy(
            selectedTab = tab,
            cafePedidoActivo = if (tab != RituTab.Ordenes) null else shellState.cafePedidoActivo,
        )
        if (tab != RituTab.Perfil) {
            shellState = shellState.copy(perfilRoute = PerfilRoute.Main)
        }
    }

    /**
     * Any sub-route other than Main closes the customization, so the profile screens never coexist
     * with an open café order.
     */
    fun setPerfilRoute(route: PerfilRoute) {
        shellState = shellState.copy(
            perfilRoute = route,
            cafePedidoActivo = if (route == PerfilRoute.Main) shellState.cafePedidoActivo else null,
        )
    }

    /**
     * Resets the launch config to its defaults once Descubre has applied it, so it is not applied
     * again on recomposition.
     */
    fun consumeExplorarLaunch() {
        shellState = shellState.copy(explorarLaunch = ExplorarLaunchConfig())
    }

    fun consumeOrdenesModoRegalar() {
        shellState = shellState.copy(ordenesModoRegalar = false)
    }

    fun consumeOrdenesForzarPedir() {
        shellState = shellState.copy(ordenesForzarPedir = false)
    }

    fun cerrarCustomize() {
        shellState = shellState.copy(cafePedidoActivo = null)
    }

    fun expandirPedido() {
        shellState = shellState.copy(pedidoVistaExpandida = true)
    }

    fun minimizarPedido() {
        shellState = shellState.copy(pedidoVistaExpandida = false)
    }

    fun abrirCafePasada(
        pasada: PedirCafePasadaUi,
        cafesCatalogo: List<CafeExplorarUi>,
        bebidaFallback: String,
    ) {
        // A café carried by the previous visit wins; only without one is the label matched against
        // the catalogue. Because resolverCafe falls back to the nearest café, null here means the
        // catalogue is empty.
        val cafe = pasada.cafeExplorar ?: resolverCafe(pasada.label, cafesCatalogo)
        if (cafe == null) {
            sinCafesDisponibles()
            return
        }
        abrirPedidoCafe(
            cafe,
            bebida = pasada.ultimaBebida.normalizedRituBebida(bebidaFallback),
            cafesCatalogo = cafesCatalogo,
        )
    }

    fun pedirConSuerte(
        historial: List<PedidoHistorialItem>,
        cafesEnPlan: List<CafeExplorarUi>,
        cafesCatalogo: List<CafeExplorarUi>,
        bebidaDefault: String,
    ) {
        // Falls back to the nearest café when pickCafeSuerte gives nothing. The toast is emitted
        // after abrirPedidoCafe, so it still appears when the user is asked to log in or already
        // has an order in progress.
        val cafe = pickCafeSuerte(historial, cafesEnPlan) ?: cafePorDefecto(cafesCatalogo)
        if (cafe == null) {
            sinCafesDisponibles()
            return
        }
        abrirPedidoCafe(cafe, bebida = bebidaDefault, cafesCatalogo = cafesCatalogo)
        emitToast("Hoy te toca ${cafe.name} · ${cafe.time}")
    }

    /**
     * minByOrNull returns null only for an empty list, so the result is null only when the
     * catalogue is empty.
     */
    fun cafeMasCercano(cafesCatalogo: List<CafeExplorarUi>): CafeExplorarUi? =
        cafesCatalogo.minByOrNull { it.distanciaMetros() } ?: cafesCatalogo.firstOrNull()

    fun cafePorDefecto(cafesCatalogo: List<CafeExplorarUi>): CafeExplorarUi? =
        cafeMasCercano(cafesCatalogo)

    /**
     * Matches in both directions, case-insensitively, and returns the first café in catalogue
     * order that matches. For example, "Tostado - Miraflores" matches a café named "Tostado"
     * through the first test, and matches "Tostado Central" through the text before " - ". A blank
     * name matches the first café, since every string contains "". With no match the nearest café
     * is used.
     */
    fun resolverCafe(nombre: String, cafesCatalogo: List<CafeExplorarUi>): CafeExplorarUi? =
        cafesCatalogo.firstOrNull { cafe ->
            nombre.contains(cafe.name, ignoreCase = true) ||
                cafe.name.contains(nombre.substringBefore(" - ").trim(), ignoreCase = true)
        } ?: cafePorDefecto(cafesCatalogo)

    private fun sinCafesDisponibles() {
        emitToast("No hay cafeterías disponibles aún. Revisa tu conexión.")
    }

    fun irADescubreDesdeAprende(config: ExplorarLaunchConfig) {
        shellState = shellState.copy(
            selectedTab = RituTab.Descubre,
            explorarLaunch = config,
            perfilRoute = PerfilRoute.Main,
        )
    }

    /**
     * Opens the list view of Descubre already filtered by category. The profile route is left as
     * it is.
     */
    fun explorarDesdeHome(categoria: ExploraCategoriaFilter) {
        shellState = shellState.copy(
            selectedTab = RituTab.Descubre,
            explorarLaunch = ExplorarLaunchConfig(
                openLista = true,
                categoria = categoria,
            ),
        )
    }

    /**
     * A blank or whitespace-only query is stored as null, so Descubre opens the list without a
     * search.
     */
    fun buscarDesdeHome(query: String = "") {
        val config = ExplorarLaunchConfig(
            openLista = true,
            searchQuery = query.trim().takeIf { it.isNotBlank() },
        )
        shellState = shellState.copy(
            selectedTab = RituTab.Descubre,
            explorarLaunch = config,
        )
    }

    fun abrirPedidoCafe(
        cafe: CafeExplorarUi,
        bebida: String = "Americano",
        switchToDescubre: Boolean = false,
        cafesCatalogo: List<CafeExplorarUi>,
    ) {
        // The whole body runs only for a signed-in, non-anonymous user. Otherwise nothing changes
        // except the login prompt.
        requireAuth {
            // Only one order may be in progress. A second attempt shows a toast and moves to
            // Ordenes instead of opening customization.
            if (shellState.pedidoCurso != null) {
                emitToast("Recoge tu pedido actual antes de pedir otro")
                shellState = shellState.copy(selectedTab = RituTab.Ordenes)
                return@requireAuth
            }
            // Records the tab the user was on before switching, which customizeOriginTab keeps. It
            // also forces the order (not gift) mode of Ordenes.
            shellState = shellState.copy(
                selectedTab = if (switchToDescubre) RituTab.Descubre else RituTab.Ordenes,
                cafePedidoActivo = cafe,
                ordenesModoRegalar = false,
                ordenesForzarPedir = true,
                bebidaRapida = bebida,
                customizeOriginTab = shellState.selectedTab,
            )
        }
    }

    fun seleccionarBebidaRapida(bebida: String) {
        val normalized = bebida.normalizedRituBebida()
        // Drinks that are not in the plan list after normalization are ignored and leave the
        // current choice unchanged.
        if (normalized !in rituBebidasPlan) return
        shellState = shellState.copy(bebidaRapida = normalized)
    }

    fun abrirPedidoDesdeHistorial(
        bebida: String,
        cafeNombre: String,
        cafesCatalogo: List<CafeExplorarUi>,
    ) {
        val cafe = resolverCafe(cafeNombre, cafesCatalogo)
        if (cafe == null) {
            sinCafesDisponibles()
            return
        }
        abrirPedidoCafe(cafe, bebida = bebida, cafesCatalogo = cafesCatalogo)
    }

    /**
     * Returns the first item in list order that is neither a gift nor labelled "En curso".
     */
    fun ultimoPedidoPropio(historial: List<PedidoHistorialItem>): PedidoHistorialItem? =
        historial.firstOrNull { !it.esRegalo && it.etiqueta != "En curso" }

    fun repetirUltimoPedido(
        historial: List<PedidoHistorialItem>,
        cafesCatalogo: List<CafeExplorarUi>,
        bebidaFallback: String,
    ) {
        // Without a previous order of the user's own, it falls back to the plain order screen
        // instead of guessing a café.
        val ultimo = ultimoPedidoPropio(historial)
        if (ultimo == null) {
            irAPedir()
            return
        }
        abrirPedidoDesdeHistorial(
            bebida = ultimo.bebida.normalizedRituBebida(bebidaFallback),
            cafeNombre = ultimo.cafe,
            cafesCatalogo = cafesCatalogo,
        )
    }

    fun pedirDesdeSense(
        historial: List<PedidoHistorialItem>,
        cafesEnPlan: List<CafeExplorarUi>,
        cafesCatalogo: List<CafeExplorarUi>,
        bebidaDefault: String,
    ) {
        // The prediction's café is used when present; otherwise its label goes through the same
        // name matching as history entries.
        val prediccion = RituSenseEngine.predictMomentoPerfecto(historial, cafesEnPlan, bebidaDefault)
        val cafe = prediccion.cafe ?: resolverCafe(prediccion.cafeLabel, cafesCatalogo)
        if (cafe == null) {
            sinCafesDisponibles()
            return
        }
        abrirPedidoCafe(
            cafe,
            bebida = prediccion.bebida.normalizedRituBebida(bebidaDefault),
            cafesCatalogo = cafesCatalogo,
        )
    }

    fun personalizarDesdeHub(
        bebida: String,
        historial: List<PedidoHistorialItem>,
        cafesEnPlan: List<CafeExplorarUi>,
        cafesCatalogo: List<CafeExplorarUi>,
    ) {
        // With a previous order, the chosen drink is reordered at that order's café. Otherwise the
        // first café in the plan is used, and failing that the nearest café.
        val ultimo = ultimoPedidoPropio(historial)
        if (ultimo != null) {
            abrirPedidoDesdeHistorial(
                bebida = bebida.normalizedRituBebida(),
                cafeNombre = ultimo.cafe,
                cafesCatalogo = cafesCatalogo,
            )
            return
        }
        val cafe = cafesEnPlan.firstOrNull() ?: cafePorDefecto(cafesCatalogo)
        if (cafe == null) {
            sinCafesDisponibles()
            return
        }
        abrirPedidoCafe(cafe, bebida = bebida, cafesCatalogo = cafesCatalogo)
    }

    fun abrirRegalar() {
        // The gift and forced-order flags are set as opposites, so Ordenes opens in exactly one
        // mode.
        shellState = shellState.copy(
            selectedTab = RituTab.Ordenes,
            ordenesModoRegalar = true,
            ordenesForzarPedir = false,
        )
    }

    fun regalarDeNuevo(prefill: RegaloPrefill) {
        shellState = shellState.copy(
            selectedTab = RituTab.Ordenes,
            ordenesModoRegalar = true,
            ordenesForzarPedir = false,
            regaloPrefill = prefill,
        )
    }

    fun consumeRegaloPrefill() {
        shellState = shellState.copy(regaloPrefill = null)
    }

    fun irAPedir() {
        shellState = shellState.copy(
            selectedTab = RituTab.Ordenes,
            ordenesModoRegalar = false,
            ordenesForzarPedir = true,
        )
    }

    /** Acción Pedir del Home: repite el último pedido propio o abre Pedir si no hay ninguno. */
    fun irAPedirDirecto(
        historial: List<PedidoHistorialItem>,
        cafesCatalogo: List<CafeExplorarUi>,
        bebidaDefault: String,
    ) {
        val ultimo = ultimoPedidoPropio(historial)
        if (ultimo != null) {
            abrirPedidoDesdeHistorial(
                bebida = ultimo.bebida.normalizedRituBebida(bebidaDefault),
                cafeNombre = ultimo.cafe,
                cafesCatalogo = cafesCatalogo,
            )
            return
        }
        irAPedir()
    }

    fun dismissPlanCheckout() {
        shellState = shellState.copy(planCheckoutPending = null)
    }

    /**
     * The saved order is taken and cleared before payment starts, so a repeated call while payment
     * is running returns at once. On success the order is confirmed with the saved values.
     * confirmarPedido still reads the café from cafePedidoActivo, which the SinPlan branch leaves
     * set.
     */
    fun activarPlanYConfirmarPedido(
        appViewModel: RituAppViewModel,
        plan: PlanSuscripcion,
        culqiToken: String,
    ) {
        val pending = shellState.planCheckoutPending ?: return
        shellState = shellState.copy(planCheckoutPending = null)
        appViewModel.activarPlanConPago(plan, culqiToken) { ok, error ->
            if (ok) {
                confirmarPedido(
                    appViewModel = appViewModel,
                    bebida = pending.bebida,
                    extrasTotal = pending.extrasTotal,
                    productId = pending.productId,
                    opciones = pending.opciones,
                )
            } else {
                emitToast(error ?: "Pago no procesado")
            }
        }
    }

    fun consumeComunidadEntry() {
        shellState = shellState.copy(comunidadEntry = null)
    }

    fun irAComunidad(entry: ComunidadEntry) {
        shellState = shellState.copy(
            selectedTab = RituTab.Perfil,
            cafePedidoActivo = null,
            perfilRoute = PerfilRoute.Comunidad,
            comunidadEntry = entry,
        )
    }

    fun onHeroBannerClick(
        action: HomeHeroBannerAction,
        cafeId: String?,
        cafesCatalogo: List<CafeExplorarUi>,
        historial: List<PedidoHistorialItem>,
        bebidaDefault: String,
    ) {
        // PedirCafeDestacado looks up the café by id and uses the nearest café when the id is null
        // or unknown. Only an empty catalogue stops it.
        when (action) {
            HomeHeroBannerAction.Pedir -> irAPedirDirecto(historial, cafesCatalogo, bebidaDefault)
            HomeHeroBannerAction.Regalar -> abrirRegalar()
            HomeHeroBannerAction.Suscripcion -> irAPerfilSuscripcion()
            HomeHeroBannerAction.ComunidadProcedencia -> {
                irAComunidad(ComunidadEntry.Procedencia)
            }
            HomeHeroBannerAction.PedirCafeDestacado -> {
                val cafe = cafeId?.let { id ->
                    cafesCatalogo.firstOrNull { it.id == id }
                } ?: cafePorDefecto(cafesCatalogo)
                if (cafe == null) {
                    sinCafesDisponibles()
                    return
                }
                abrirPedidoCafe(cafe, bebida = bebidaDefault, cafesCatalogo = cafesCatalogo)
            }
        }
    }

    fun abrirPedidoDesdeCafe(
        cafe: CafeExplorarUi,
        bebida: String,
        cafesCatalogo: List<CafeExplorarUi>,
    ) {
        abrirPedidoCafe(cafe, bebida = bebida, cafesCatalogo = cafesCatalogo)
    }

    fun irAPerfilAgregarMetodo() {
        shellState = shellState.copy(
            selectedTab = RituTab.Perfil,
            cafePedidoActivo = null,
            perfilRoute = PerfilRoute.AgregarMetodo,
        )
    }

    fun irAPerfilNotificaciones() {
        shellState = shellState.copy(
            selectedTab = RituTab.Perfil,
            cafePedidoActivo = null,
            perfilRoute = PerfilRoute.Notificaciones,
        )
    }

    fun irAPerfilSuscripcion() {
        shellState = shellState.copy(
            selectedTab = RituTab.Perfil,
            cafePedidoActivo = null,
            perfilRoute = PerfilRoute.Suscripcion,
        )
    }

    fun irAAyuda() {
        shellState = shellState.copy(
            selectedTab = RituTab.Perfil,
            cafePedidoActivo = null,
            perfilRoute = PerfilRoute.Ayuda,
        )
    }

    fun irAPedidosTab() {
        shellState = shellState.copy(
            selectedTab = RituTab.Ordenes,
            perfilRoute = PerfilRoute.Main,
            pedidoVistaExpandida = false,
        )
    }

    /**
     * The order view is expanded only when the deep link asks for it and an order is actually in
     * progress.
     */
    fun handleLaunchDeepLink(openPedidos: Boolean, expandPedido: Boolean) {
        if (!openPedidos) return
        shellState = shellState.copy(
            selectedTab = RituTab.Ordenes,
            perfilRoute = PerfilRoute.Main,
            pedidoVistaExpandida = expandPedido && shellState.pedidoCurso != null,
        )
    }

    fun cerrarPedidoActivo(
        appViewModel: RituAppViewModel,
        positivo: Boolean? = null,
        feedbackTags: List<String> = emptyList(),
    ) {
        // The drink is consumed, the order marked as picked up and feedback registered only when
        // an order exists. A null positivo means no feedback was given.
        shellState.pedidoCurso?.let { curso ->
            appViewModel.consumirBebidaAlRecoger()
            appViewModel.marcarUltimoComoRecogido()
            if (positivo != null) {
                appViewModel.registrarFeedbackPedido(
                    cafe = curso.cafeteria,
                    bebida = curso.bebida,
                    positivo = positivo,
                    tags = feedbackTags,
                )
            }
        }
        // Stops polling before the order is cleared, so a late poll result cannot bring a closed
        // order back.
        pedidoAdvanceJob?.cancel()
        shellState = shellState.copy(
            pedidoCurso = null,
            pedidoVistaExpandida = false,
            pedidoSolicitarFeedback = false,
        )
        // Giving feedback, positive or negative, adds the "aprendió" message; otherwise the plain
        // completion banner is shown.
        val extra = if (positivo != null) "¡Ritual completado! RITU aprendió de tu pedido ☕" else null
        showSuccessBanner(extra ?: "¡Ritual completado!")
    }

    fun confirmarPedido(
        appViewModel: RituAppViewModel,
        bebida: String,
        extrasTotal: Double,
        productId: Int?,
        opciones: PedidoPersonalizacionUi? = null,
    ) {
        // Without a selected café, the name defaults to "Cafetería" and the time label to "8 min".
        // That label is then parsed into minutes.
        val cafe = shellState.cafePedidoActivo
        val nombre = cafe?.name ?: "Cafetería"
        val tiempo = cafe?.time ?: "8 min"
        val prepMin = parsePrepMinutesFromLabel(tiempo)

        when (
            appViewModel.confirmarPedido(
                bebida = bebida,
                cafeteria = nombre,
                extrasTotal = extrasTotal,
                cafe = cafe,
                productId = productId,
                opciones = opciones,
                prepMinutes = prepMin,
            )
        ) {
            ConfirmarPedidoResult.Ok -> {
                // The new order starts expanded, with a highlight pulse that the coroutine below
                // switches off after 700 ms.
                shellState = shellState.copy(
                    selectedTab = RituTab.Ordenes,
                    cafePedidoActivo = null,
                    pedidoCurso = PedidoEnCursoUi(
                        cafeteria = nombre,
                        bebida = bebida,
                        orderCode = userOrderCode(appViewModel),
                        opcionesResumen = opciones?.resumen().orEmpty(),
                        prepMinutes = prepMin,
                        startedAtMillis = System.currentTimeMillis(),
                    ),
                    pedidoVistaExpandida = true,
                    pedidoStripPulse = true,
                )
                viewModelScope.launch {
                    delay(700)
                    shellState = shellState.copy(pedidoStripPulse = false)
                }

                // With extras, for example 3.5 and 8 min, this gives "Pedido confirmado · Extras
                // S/ 3.50 · ~8 min". String.format uses the default locale, so the decimal
                // separator follows the device settings.
                val push = if (extrasTotal > 0.0) {
                    "Pedido confirmado · Extras S/ %.2f · ~%d min".format(extrasTotal, prepMin)
                } else {
                    "Pedido enviado · listo en ~$prepMin min"
                }
                showSuccessBanner(push)
            }
            ConfirmarPedidoResult.SinPlan -> {
                // Saves everything needed to retry the order after the plan checkout.
                // activarPlanYConfirmarPedido reads this back, and dismissPlanCheckout discards
                // it.
                shellState = shellState.copy(
                    planCheckoutPending = PlanCheckoutPending(
                        bebida = bebida,
                        extrasTotal = extrasTotal,
                        productId = productId,
                        opciones = opciones,
                        opcionesResumen = opciones?.resumen().orEmpty(),
                        prepLabel = tiempo,
                    ),
                )
            }
            ConfirmarPedidoResult.SinBebidas -> {
                emitToast("No te quedan bebidas incluidas este mes", isError = true)
                irAPerfilSuscripcion()
            }
            ConfirmarPedidoResult.LimiteSemanal -> {
                // Shows 0 as the limit when no active plan is found.
                val max = appViewModel.session.planActivo?.maxDrinksPerWeek ?: 0
                emitToast("Límite semanal alcanzado ($max cafés/semana)", isError = true)
            }
            ConfirmarPedidoResult.ExtrasNoCobrados -> {
                emitToast("Agrega un método de pago para extras")
                // Moves straight to the add-payment route. This copy does not touch
                // cafePedidoActivo, unlike setPerfilRoute.
                shellState = shellState.copy(
                    selectedTab = RituTab.Perfil,
                    perfilRoute = PerfilRoute.AgregarMetodo,
                )
            }
        }
    }

    fun onPlanSelected(appViewModel: RituAppViewModel, plan: PlanSuscripcion) {
        // On success the success banner is shown and the profile returns to Main.
        appViewModel.activarPlan(plan) { result ->
            result.onSuccess {
                showSuccessBanner("${plan.displayName} activado")
                setPerfilRoute(PerfilRoute.Main)
            }
            // A failure keeps the screen and shows the backend's reason.
            result.onFailure { e ->
                showInlineBanner(e.message ?: "No pudimos activar el plan")
            }
        }
    }

    fun onMetodoPagoAgregado(
        appViewModel: RituAppViewModel,
        tipo: MetodoPagoTipo,
        numero: String,
    ) {
        // Shows the success banner and opens the payment-method list. No result from
        // agregarMetodoPago is read here.
        appViewModel.agregarMetodoPago(tipo, numero)
        showSuccessBanner("${tipo.label} agregada")
        setPerfilRoute(PerfilRoute.MetodosPago)
    }

    fun onPedidoSyncStatus(status: PedidoSyncStatus, appViewModel: RituAppViewModel) {
        when (status) {
            is PedidoSyncStatus.Synced -> {
                // A non-positive backend id is stored as null. The code update, the polling and
                // the banner below all run after the order copy, and do nothing harmful when there
                // is no order in progress.
                val etapa = mapBackendStatusToEtapa(status.status)
                shellState = shellState.copy(
                    pedidoCurso = shellState.pedidoCurso?.copy(
                        backendOrderId = status.orderId.takeIf { it > 0 },
                        backendStatus = status.status,
                        etapa = etapa,
                    ),
                )
                updateOrderCodeFromSync(status.orderCode)
                startPedidoStatusPolling(appViewModel, status.orderCode)
                // Keeps an earlier success message, such as the confirmation banner, instead of
                // replacing it with "Pedido en cocina".
                if (shellState.successBannerMessage.isNullOrBlank()) {
                    showSuccessBanner("Pedido en cocina")
                }
            }
            is PedidoSyncStatus.Failed -> {
                // A refused order is removed from the shell. Other failures keep the local order
                // and only show the message.
                if (status.refused) {
                    shellState = shellState.copy(
                        pedidoCurso = null,
                        pedidoVistaExpandida = false,
                        pedidoStripPulse = false,
                        successBannerMessage = null,
                    )
                }
                showInlineBanner(status.message)
            }
            else -> Unit
        }
    }

    /**
     * Shows the feedback request in the expanded order view. The order itself stays in pedidoCurso
     * until cerrarPedidoActivo clears it.
     */
    fun consumirPedidoRecogidoFeedback(appViewModel: RituAppViewModel) {
        appViewModel.consumirBebidaAlRecoger()
        appViewModel.marcarUltimoComoRecogido()
        shellState = shellState.copy(
            pedidoSolicitarFeedback = true,
            pedidoVistaExpandida = true,
        )
        val restantes = appViewModel.session.bebidasRestantes
        // No plan gives no suffix. Otherwise, for example, 0 left gives " · Sin cafés restantes
        // este mes", 1 gives " · Te queda 1 café" and 3 gives " · Te quedan 3 cafés este mes".
        val mensaje = when {
            appViewModel.session.planActivo == null -> ""
            restantes == 0 -> " · Sin cafés restantes este mes"
            restantes == 1 -> " · Te queda 1 café"
            else -> " · Te quedan $restantes cafés este mes"
        }
        showSuccessBanner("Recogido · cuéntanos cómo estuvo$mensaje")
    }

    fun clearPedidoFeedbackRequest() {
        shellState = shellState.copy(pedidoSolicitarFeedback = false)
    }

    /**
     * Does nothing when no order is in progress.
     */
    fun updateOrderCodeFromSync(orderCode: String) {
        shellState = shellState.copy(
            pedidoCurso = shellState.pedidoCurso?.copy(orderCode = orderCode),
        )
    }

    /** Consulta el estado del pedido en el backend cada 5s hasta que se recoge o se cancela. */
    private fun startPedidoStatusPolling(
        appViewModel: RituAppViewModel,
        backendOrderCode: String,
    ) {
        // A blank code means there is nothing to poll.
        if (backendOrderCode.isBlank()) return
        pedidoAdvanceJob?.cancel()
        // Waits 5 s before the first request. The loop stops by itself once pedidoCurso becomes
        // null, for example after cerrarPedidoActivo or a refusal.
        pedidoAdvanceJob = viewModelScope.launch {
            delay(5_000)
            while (true) {
                val curso = shellState.pedidoCurso ?: break
                // A failed fetch yields null. That round is skipped and retried after the next 5 s
                // delay.
                val dto = backend.fetchOrderByCode(backendOrderCode).getOrNull()
                if (dto != null) {
                    // The previous status is read before the state is updated, so the ready
                    // notification fires only on the change into "ready" and not on every later
                    // poll.
                    val previousStatus = curso.backendStatus?.lowercase()
                    val etapa = mapBackendStatusToEtapa(dto.status)
                    val status = dto.status.lowercase()
                    // The pickup comes before "picked" is written: it only takes the drink off the
                    // plan while the entry is not yet "Recogido".
                    if (status == "picked") consumirPedidoRecogidoFeedback(appViewModel)
                    appViewModel.actualizarEstadoPedidoActivo(dto.status)
                    // Overwrites pedidoCurso with a copy of the snapshot taken at the top of this
                    // round. Changes made to the order elsewhere during the fetch are replaced.
                    shellState = shellState.copy(
                        pedidoCurso = curso.copy(
                            backendOrderId = dto.id,
                            backendStatus = dto.status,
                            etapa = etapa,
                        ),
                    )
                    if (dto.status.equals("ready", ignoreCase = true) && previousStatus != "ready") {
                        RituOrderPushBridge.notifyOrderReady(dto.orderCode, curso.cafeteria)
                    }
                    // "picked" ends polling but leaves the order shown for feedback. "cancelled"
                    // removes it and shows an error toast.
                    when (status) {
                        "picked" -> break
                        "cancelled" -> {
                            emitToast("Tu pedido fue cancelado en el café", isError = true)
                            shellState = shellState.copy(pedidoCurso = null)
                            break
                        }
                    }
                }
                delay(5_000)
            }
        }
    }

    /**
     * Cancels polling explicitly; viewModelScope is also cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        pedidoAdvanceJob?.cancel()
        super.onCleared()
    }

}
