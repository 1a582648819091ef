/*
 * Renders the body of the app shell for whichever tab is selected, with a second level of routing
 * inside the profile tab. Data flows down from RituShellState, the session and the two cafe lists
 * as parameters, and user events flow back up through lambdas. Navigation and the order flow go to
 * shellViewModel, while catalog, menu, gift, payment and profile operations go to appViewModel.
 * Some shellViewModel calls are handed appViewModel so they can reach both. The composable keeps
 * no state of its own, so the screen shown changes only when selectedTab or perfilRoute changes in
 * shell state.
 */
package com.example.miprimeraappia.ui.shell

import androidx.compose.runtime.Composable
import com.example.miprimeraappia.domain.HomeHeroBannerProvider
import com.example.miprimeraappia.ui.screens.AgregarMetodoPagoScreen
import com.example.miprimeraappia.ui.screens.AyudaScreen
import com.example.miprimeraappia.ui.screens.ComunidadCafeScreen
import com.example.miprimeraappia.ui.screens.ConfiguracionScreen
import com.example.miprimeraappia.ui.screens.EditarPerfilScreen
import com.example.miprimeraappia.ui.screens.ExplorarScreen
import com.example.miprimeraappia.ui.screens.HomeScreen
import com.example.miprimeraappia.ui.screens.LogrosScreen
import com.example.miprimeraappia.ui.screens.MetodosPagoScreen
import com.example.miprimeraappia.ui.screens.NotificacionesScreen
import com.example.miprimeraappia.ui.screens.OrdenesScreen
import com.example.miprimeraappia.ui.screens.PerfilNavCallbacks
import com.example.miprimeraappia.ui.screens.PerfilScreen
import com.example.miprimeraappia.ui.screens.SuscripcionScreen
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.state.RituSessionState
import com.example.miprimeraappia.ui.state.normalizedRituBebida

/**
 * Every derived value below is recomputed on each recomposition, because nothing is remembered
 * here. The caller must supply cafesEnPlan alongside cafesCatalogo; the screens receive both lists
 * separately.
 */
@Composable
fun RituShellTabContent(
    state: RituShellState,
    shellViewModel: RituShellViewModel,
    appViewModel: RituAppViewModel,
    session: RituSessionState,
    cafesCatalogo: List<CafeExplorarUi>,
    cafesEnPlan: List<CafeExplorarUi>,
    onLogout: () -> Unit,
) {
    // Computed once per composition and shared as the default or fallback drink by Home, Descubre,
    // Comunidad and several Ordenes callbacks. Other Ordenes callbacks (onPedirCafe,
    // onPedirCafeDesdeExplorar, onCafePasada, onPedirConSuerte) use state.bebidaRapida instead, so
    // changing the quick-drink choice affects only those paths.
    val bebidaNormalizada = session.prefs.normalizedBebida()
    // Only Descubre yields "Descubre"; any other origin, such as Home, falls to "Pedidos". For
    // example, customizeOriginTab = RituTab.Home gives "Pedidos". The label is read only by
    // OrdenesScreen as originTabLabel.
    val originLabel = when (state.customizeOriginTab) {
        RituTab.Descubre -> "Descubre"
        else -> "Pedidos"
    }

    // Exactly one branch composes per recomposition. When selectedTab changes, the previous tab's
    // screen leaves composition, so anything it held only in composition-local state is dropped.
    when (state.selectedTab) {
                RituTab.Home -> {
                    // Drives both CTA strings below and is passed to HomeScreen. A null result
                    // switches the CTAs to their no-history wording.
                    val ultimoPedido = shellViewModel.ultimoPedidoPropio(session.historialPedidos)
                    // Read only by ctaPlanSecundario, and only when there is no ultimoPedido.
                    val cafeDefault = shellViewModel.cafePorDefecto(cafesCatalogo)
                    // Hero banners are resolved again on every recomposition from the catalog, the
                    // active plan and the remaining drink count. onRegaloPendiente switches to the
                    // Pedidos tab first, then focuses the first received gift whose status is
                    // "pending". If there is no such gift, or its giftCode is null, only the tab
                    // switch happens. The remaining-drink and remaining-gift counters are passed
                    // as null when there is no active plan. The CTA texts are chosen in order.
                    // With an ultimoPedido of bebida "Latte" and cafe "Sol", the secondary line is
                    // "Latte · Sol". With no order but a default cafe named "Sol", it is
                    // "Americano · Sol · listo al llegar". Otherwise it is "Elige tu cafetería".
                    // Here both onRegalar and onRegalarDeNuevo call abrirRegalar, while Ordenes
                    // wires onRegalarDeNuevo to regalarDeNuevo.
                    HomeScreen(
                        heroBanners = HomeHeroBannerProvider.resolve(
                            cafes = cafesCatalogo,
                            planActivo = session.planActivo,
                            bebidasRestantes = session.bebidasRestantes,
                        ),
                        historial = session.historialPedidos,
                        feedbackPedidos = session.feedbackPedidos,
                        cafes = cafesCatalogo,
                        firstName = session.profile.nombre,
                        planActivo = session.planActivo,
                        onHeroBannerClick = { action, target ->
                            shellViewModel.onHeroBannerClick(
                                action = action,
                                cafeId = target,
                                cafesCatalogo = cafesCatalogo,
                                historial = session.historialPedidos,
                                bebidaDefault = bebidaNormalizada,
                            )
                        },
                        onExplorar = shellViewModel::explorarDesdeHome,
                        onPedir = {
                            shellViewModel.irAPedirDirecto(
                                historial = session.historialPedidos,
                                cafesCatalogo = cafesCatalogo,
                                bebidaDefault = bebidaNormalizada,
                            )
                        },
                        onRegalar = shellViewModel::abrirRegalar,
                        onPedirCafe = { cafe ->
                            shellViewModel.abrirPedidoDesdeCafe(
                                cafe = cafe,
                                bebida = bebidaNormalizada,
                                cafesCatalogo = cafesCatalogo,
                            )
                        },
                        onSuscripcion = shellViewModel::irAPerfilSuscripcion,
                        onComunidad = { shellViewModel.irAComunidad(ComunidadEntry.Hub) },
                        onComunidadEntry = shellViewModel::irAComunidad,
                        regalosRecibidos = session.regalosRecibidos,
                        onRegaloPendiente = {
                            shellViewModel.irAPedidosTab()
                            session.regalosRecibidos.firstOrNull { it.status == "pending" }
                                ?.giftCode
                                ?.let(appViewModel::focusReceivedGift)
                        },
                        ultimoPedido = ultimoPedido,
                        onRepetir = {
                            shellViewModel.repetirUltimoPedido(
                                historial = session.historialPedidos,
                                cafesCatalogo = cafesCatalogo,
                                bebidaFallback = bebidaNormalizada,
                            )
                        },
                        bebidasRestantes = if (session.planActivo != null) session.bebidasRestantes else null,
                        regalosRestantes = if (session.planActivo != null) session.regalosRestantes else null,
                        ctaPlanPrincipal = if (ultimoPedido != null) "Pedir mi café de siempre" else "Pedir mi café",
                        ctaPlanSecundario = ultimoPedido?.let { "${it.bebida} · ${it.cafe}" }
                            ?: cafeDefault?.let { "Americano · ${it.name} · listo al llegar" }
                            ?: "Elige tu cafetería",
                        pedidoCurso = state.pedidoCurso,
                        onIrPedidos = shellViewModel::irAPedidosTab,
                        giftStatusByCode = session.giftStatusByCode,
                        onRegalarDeNuevo = shellViewModel::abrirRegalar,
                    )
                }
                // Catalog loading and error flags are read straight from appViewModel on each
                // composition, and onRefresh asks appViewModel to refresh from the backend.
                RituTab.Descubre -> {
                    // launchState is a pending request from shell state that the screen clears
                    // through consumeExplorarLaunch. planPickerMode is true exactly when the
                    // session has no active plan. Ordering a cafe here calls abrirPedidoCafe,
                    // whereas Home calls abrirPedidoDesdeCafe, so the two tabs can enter the order
                    // flow differently.
                    ExplorarScreen(
                        cafes = cafesCatalogo,
                        historial = session.historialPedidos,
                        feedbackPedidos = session.feedbackPedidos,
                        launchState = state.explorarLaunch,
                        onConsumeLaunch = shellViewModel::consumeExplorarLaunch,
                        cafesEnPlan = cafesEnPlan,
                        bebida = bebidaNormalizada,
                        onRepetir = {
                            shellViewModel.repetirUltimoPedido(
                                historial = session.historialPedidos,
                                cafesCatalogo = cafesCatalogo,
                                bebidaFallback = bebidaNormalizada,
                            )
                        },
                        planActivo = session.planActivo,
                        onSuscripcion = shellViewModel::irAPerfilSuscripcion,
                        planPickerMode = session.planActivo == null,
                        catalogError = appViewModel.catalogError,
                        isCatalogLoading = appViewModel.catalogLoading,
                        onRefresh = appViewModel::refreshFromBackend,
                        onPedirCafe = { cafe ->
                            shellViewModel.abrirPedidoCafe(
                                cafe = cafe,
                                bebida = bebidaNormalizada,
                                cafesCatalogo = cafesCatalogo,
                            )
                        },
                    )
                }
                // Several inputs here are one-shot requests held in shell state: regaloPrefill,
                // ordenesModoRegalar, ordenesForzarPedir and pedidoSolicitarFeedback. Each is
                // paired with a consume or clear callback, which the screen calls once it has
                // acted on it. onPreparePedido loads a menu only while a cafe is active and does
                // nothing otherwise. onPedirCafeDesdeExplorar opens the order as onPedirCafe does
                // (abrirPedidoCafe takes no personalizarPrimero). onPedirDesdeHistorial normalizes
                // the stored drink name, with bebidaNormalizada as the fallback.
                RituTab.Ordenes -> {
                    // Order confirmation and closing pass appViewModel into shellViewModel, so the
                    // shell view model drives both its own state and the app-level side effects in
                    // one call. onAgregarMetodo and onActivarNotificaciones leave this tab for
                    // Perfil sub-routes through the irAPerfil... methods. Gift notifications and
                    // the highlighted received gift come from appViewModel. Each has its own clear
                    // callback that the screen calls when dismissed. onRepetir and
                    // onPedirDesdeSense use bebidaNormalizada, while the quick-order paths use
                    // state.bebidaRapida, as noted above.
                    OrdenesScreen(
                        pedidoCurso = state.pedidoCurso,
                        cafePedidoActivo = state.cafePedidoActivo,
                        session = session,
                        cafeMenuDrinks = appViewModel.cafeMenuDrinks,
                        cafeMenuLoading = appViewModel.cafeMenuLoading,
                        cafeMenuError = appViewModel.cafeMenuError,
                        onPreparePedido = {
                            state.cafePedidoActivo?.let { cafe -> appViewModel.loadMenuForCafe(cafe) }
                        },
                        onCancelarCurso = shellViewModel::cerrarCustomize,
                        onConfirmarPedido = { bebida, precio, downsize, opciones ->
                            shellViewModel.confirmarPedido(appViewModel, bebida, precio, downsize, opciones)
                        },
                        pedidoSolicitarFeedback = state.pedidoSolicitarFeedback,
                        onClearFeedbackRequest = shellViewModel::clearPedidoFeedbackRequest,
                        onAgregarMetodo = shellViewModel::irAPerfilAgregarMetodo,
                        onActivarNotificaciones = shellViewModel::irAPerfilNotificaciones,
                        onPedirCafe = { cafe ->
                            shellViewModel.abrirPedidoCafe(
                                cafe = cafe,
                                bebida = state.bebidaRapida,
                                cafesCatalogo = cafesCatalogo,
                            )
                        },
                        onSuscripcion = shellViewModel::irAPerfilSuscripcion,
                        historial = session.historialPedidos,
                        bebidasRestantes = session.bebidasRestantes,
                        regalosRestantes = session.regalosRestantes,
                        ritual = session.ritual,
                        regaloCanjeNotif = appViewModel.regaloCanjeNotif,
                        regaloRecibidoNotif = appViewModel.regaloRecibidoNotif,
                        regalosRecibidos = session.regalosRecibidos,
                        regaloRecibidoDestacado = appViewModel.regaloRecibidoDestacado,
                        onClearRegaloCanjeNotif = appViewModel::clearRegaloCanjeNotif,
                        onClearRegaloRecibidoNotif = appViewModel::clearRegaloRecibidoNotif,
                        onVerRegaloRecibido = appViewModel::focusReceivedGift,
                        onClearRegaloRecibidoDestacado = appViewModel::clearRegaloRecibidoDestacado,
                        onRegalarDeNuevo = shellViewModel::regalarDeNuevo,
                        regaloPrefill = state.regaloPrefill,
                        onConsumeRegaloPrefill = shellViewModel::consumeRegaloPrefill,
                        planActivo = session.planActivo,
                        cafesEnPlan = cafesEnPlan,
                        cafes = cafesCatalogo,
                        onPedirDesdeSense = {
                            shellViewModel.pedirDesdeSense(
                                historial = session.historialPedidos,
                                cafesCatalogo = cafesCatalogo,
                                cafesEnPlan = cafesEnPlan,
                                bebidaDefault = bebidaNormalizada,
                            )
                        },
                        onRepetir = {
                            shellViewModel.repetirUltimoPedido(
                                historial = session.historialPedidos,
                                cafesCatalogo = cafesCatalogo,
                                bebidaFallback = bebidaNormalizada,
                            )
                        },
                        onPedirCafeDesdeExplorar = { cafe ->
                            shellViewModel.abrirPedidoCafe(
                                cafe = cafe,
                                bebida = state.bebidaRapida,
                                cafesCatalogo = cafesCatalogo,
                            )
                        },
                        onCafePasada = { pasada ->
                            shellViewModel.abrirCafePasada(
                                pasada = pasada,
                                cafesCatalogo = cafesCatalogo,
                                bebidaFallback = state.bebidaRapida,
                            )
                        },
                        onPedirDesdeHistorial = { bebida, cafeName ->
                            shellViewModel.abrirPedidoDesdeHistorial(
                                bebida = bebida.normalizedRituBebida(bebidaNormalizada),
                                cafeNombre = cafeName,
                                cafesCatalogo = cafesCatalogo,
                            )
                        },
                        onPedirConSuerte = {
                            shellViewModel.pedirConSuerte(
                                historial = session.historialPedidos,
                                cafesCatalogo = cafesCatalogo,
                                cafesEnPlan = cafesEnPlan,
                                bebidaDefault = state.bebidaRapida,
                            )
                        },
                        onCerrarPedido = { valoracion, tags ->
                            shellViewModel.cerrarPedidoActivo(appViewModel, valoracion, tags)
                        },
                        onEnviarRegaloGrupal = { },
                        onEnviarRegaloCafe = appViewModel::enviarRegalo,
                        regalarModeRequest = state.ordenesModoRegalar,
                        onClearRegalarModeRequest = shellViewModel::consumeOrdenesModoRegalar,
                        pedirPaymentRequest = state.ordenesForzarPedir,
                        onClearPedirPaymentRequest = shellViewModel::consumeOrdenesForzarPedir,
                        pedidoPreferenciaBebida = state.bebidaRapida,
                        onSeleccionarBebida = shellViewModel::seleccionarBebidaRapida,
                        bebida = bebidaNormalizada,
                        mensajeRegaloDefault = session.prefs.mensajeRegaloDefault,
                        originTabLabel = originLabel,
                    )
                }
                // Profile content is a nested router. perfilRoute stays in shell state across tab
                // switches, so returning to Perfil reopens the last sub-screen unless something
                // reset it to Main.
                RituTab.Perfil -> {
                    // Most sub-screens return to Main through setPerfilRoute(PerfilRoute.Main).
                    // AgregarMetodo is the exception and returns to MetodosPago.
                    when (state.perfilRoute) {
                        PerfilRoute.Main -> {
                            // Most nav entries only set a sub-route. onPedidos switches tab
                            // without touching perfilRoute. onRegalar sets Main before
                            // abrirRegalar, so perfilRoute is Main when the Perfil tab is shown
                            // again.
                            PerfilScreen(
                                session = session,
                                onLogout = onLogout,
                                nav = PerfilNavCallbacks(
                                    onSuscripcion = { shellViewModel.setPerfilRoute(PerfilRoute.Suscripcion) },
                                    onMetodosPago = { shellViewModel.setPerfilRoute(PerfilRoute.MetodosPago) },
                                    onComunidad = { shellViewModel.setPerfilRoute(PerfilRoute.Comunidad) },
                                    onPedidos = shellViewModel::irAPedidosTab,
                                    onRegalar = {
                                        shellViewModel.setPerfilRoute(PerfilRoute.Main)
                                        shellViewModel.abrirRegalar()
                                    },
                                    onEditarPerfil = { shellViewModel.setPerfilRoute(PerfilRoute.EditarPerfil) },
                                    onLogros = { shellViewModel.setPerfilRoute(PerfilRoute.Logros) },
                                    onNotificaciones = { shellViewModel.setPerfilRoute(PerfilRoute.Notificaciones) },
                                    onAyuda = { shellViewModel.setPerfilRoute(PerfilRoute.Ayuda) },
                                    onConfiguracion = { shellViewModel.setPerfilRoute(PerfilRoute.Configuracion) },
                                ),
                            )
                        }
                        // Deleting a method goes straight to appViewModel and leaves the route
                        // unchanged, so the list stays on screen and reflects the session's
                        // updated metodosPago.
                        PerfilRoute.MetodosPago -> {
                            MetodosPagoScreen(
                                metodos = session.metodosPago,
                                onBack = { shellViewModel.setPerfilRoute(PerfilRoute.Main) },
                                onAgregar = { shellViewModel.setPerfilRoute(PerfilRoute.AgregarMetodo) },
                                onEliminar = appViewModel::eliminarMetodoPago,
                            )
                        }
                        // Moved into its own composable, shown at the end of the file.
                        PerfilRoute.AgregarMetodo -> {
                            AgregarMetodoPagoRoute(shellViewModel, appViewModel)
                        }
                        // Plan selection goes through shellViewModel.onPlanSelected with
                        // appViewModel rather than straight to appViewModel, letting the shell
                        // react to the choice. The community link switches the route in place.
                        PerfilRoute.Suscripcion -> {
                            SuscripcionScreen(
                                session = session,
                                onBack = { shellViewModel.setPerfilRoute(PerfilRoute.Main) },
                                onSelectPlan = { plan ->
                                    shellViewModel.onPlanSelected(appViewModel, plan)
                                },
                                onCommunityClick = { shellViewModel.setPerfilRoute(PerfilRoute.Comunidad) },
                            )
                        }
                        // initialEntry is the pending entry point set, for example, by Home's
                        // irAComunidad. The screen clears it with consumeComunidadEntry once used.
                        // onPedir, onRegalar and onRepetir reset the route to Main before starting
                        // their flow, so Comunidad is not reopened the next time Perfil is shown.
                        // onIrDescubre does not reset the route.
                        PerfilRoute.Comunidad -> {
                            ComunidadCafeScreen(
                                onVolver = { shellViewModel.setPerfilRoute(PerfilRoute.Main) },
                                initialEntry = state.comunidadEntry,
                                onConsumeInitialEntry = shellViewModel::consumeComunidadEntry,
                                onPedir = {
                                    shellViewModel.setPerfilRoute(PerfilRoute.Main)
                                    shellViewModel.irAPedir()
                                },
                                onRegalar = {
                                    shellViewModel.setPerfilRoute(PerfilRoute.Main)
                                    shellViewModel.abrirRegalar()
                                },
                                onIrDescubre = shellViewModel::irADescubreDesdeAprende,
                                historial = session.historialPedidos,
                                cafesEnPlan = cafesEnPlan,
                                bebida = bebidaNormalizada,
                                onRepetir = {
                                    shellViewModel.setPerfilRoute(PerfilRoute.Main)
                                    shellViewModel.repetirUltimoPedido(
                                        historial = session.historialPedidos,
                                        cafesCatalogo = cafesCatalogo,
                                        bebidaFallback = bebidaNormalizada,
                                    )
                                },
                                planActivo = session.planActivo,
                            )
                        }
                        // Only a back action; the screen receives no session data.
                        PerfilRoute.Notificaciones -> {
                            NotificacionesScreen(onVolver = { shellViewModel.setPerfilRoute(PerfilRoute.Main) })
                        }
                        // Only a back action, returning to the profile main screen.
                        PerfilRoute.Ayuda -> {
                            AyudaScreen(onVolver = { shellViewModel.setPerfilRoute(PerfilRoute.Main) })
                        }
                        // Preferences come from the session, and each change is written through
                        // appViewModel. demoPlanEnabled is read by calling isDemoPlanEnabled each
                        // time this branch composes.
                        PerfilRoute.Configuracion -> {
                            ConfiguracionScreen(
                                prefs = session.prefs,
                                onVolver = { shellViewModel.setPerfilRoute(PerfilRoute.Main) },
                                onSetBebida = appViewModel::setBebidaDefault,
                                onSetMensaje = appViewModel::setMensajeRegaloDefault,
                                demoPlanEnabled = appViewModel.isDemoPlanEnabled(),
                                onSetDemoPlanEnabled = appViewModel::setDemoPlanEnabled,
                            )
                        }
                        // On save, the profile update is requested, then a toast is emitted and
                        // the route returns to Main, in that order. The toast and navigation
                        // follow right after actualizarPerfil returns, without checking any
                        // result.
                        PerfilRoute.EditarPerfil -> {
                            EditarPerfilScreen(
                                session = session,
                                onVolver = { shellViewModel.setPerfilRoute(PerfilRoute.Main) },
                                onGuardar = { nombre, email, telefono ->
                                    appViewModel.actualizarPerfil(nombre, email, telefono)
                                    shellViewModel.emitToast("Perfil actualizado")
                                    shellViewModel.setPerfilRoute(PerfilRoute.Main)
                                },
                            )
                        }
                        // Read-only view of the session with a single back action.
                        PerfilRoute.Logros -> {
                            LogrosScreen(
                                session = session,
                                onVolver = { shellViewModel.setPerfilRoute(PerfilRoute.Main) },
                            )
                        }
                    }
                }
            }
}

/**
 * Renders the add-payment-method form. Back returns to the MetodosPago list rather than the
 * profile main screen. Saving passes tipo and numero to shellViewModel.onMetodoPagoAgregado
 * together with appViewModel, which carries out the follow-up.
 */
@Composable
private fun AgregarMetodoPagoRoute(
    shellViewModel: RituShellViewModel,
    appViewModel: RituAppViewModel,
) {
    AgregarMetodoPagoScreen(
        onBack = { shellViewModel.setPerfilRoute(PerfilRoute.MetodosPago) },
        onGuardar = { tipo, numero ->
            shellViewModel.onMetodoPagoAgregado(appViewModel, tipo, numero)
        },
    )
}
