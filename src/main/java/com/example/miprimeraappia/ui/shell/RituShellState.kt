package com.example.miprimeraappia.ui.shell

import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.ExplorarLaunchConfig
import com.example.miprimeraappia.ui.state.RegaloPrefill

/**
 * Estado de navegación y paneles globales.
 */
data class RituShellState(
    val selectedTab: RituTab = RituTab.Home,
    val cafePedidoActivo: CafeExplorarUi? = null,
    val pedidoCurso: PedidoEnCursoUi? = null,
    /** Panel expandido desde el strip. */
    val pedidoVistaExpandida: Boolean = false,
    val perfilRoute: PerfilRoute = PerfilRoute.Main,
    val explorarLaunch: ExplorarLaunchConfig = ExplorarLaunchConfig(),
    val ordenesModoRegalar: Boolean = false,
    val ordenesForzarPedir: Boolean = false,
    val regaloPrefill: RegaloPrefill? = null,
    val bebidaRapida: String = "Americano",
    /** Pulso del strip tras confirmar pedido. */
    val pedidoStripPulse: Boolean = false,
    /** Entrada a foro / eventos de comunidad. */
    val comunidadEntry: ComunidadEntry? = null,
    /** Tab al que volver al salir del personalizador de bebida (inicio, descubrir, etc.). */
    val customizeOriginTab: RituTab = RituTab.Ordenes,
    /** Si true, tras recoger el pedido se muestra el sheet de feedback. */
    val pedidoSolicitarFeedback: Boolean = false,
    /** Plan pendiente de pago. */
    val planCheckoutPending: PlanCheckoutPending? = null,
    /**
     * Mensaje tipo toast en la parte inferior ("Cancelar / No puedes cancelar").
     * Un único valor: si hay varios a la vez, manda el último.
     */
    val inlineBannerMessage: String? = null,
    /** Mensaje global tipo "success", por ejemplo tras un intercambio de gemas. */
    val successBannerMessage: String? = null,
    /** Si true, se muestra un modal con CTA único a "Iniciar sesión o crear cuenta". */
    val showLoginRequired: Boolean = false,
) {
    /** El personalizador está abierto mientras haya un café activo. */
    val customizeOpen: Boolean get() = cafePedidoActivo != null

    /**
     * Menú inferior: no compite con el personalizador ni con el strip/panel expandido.
     */
    val showBottomNav: Boolean
        get() = perfilRoute == PerfilRoute.Main && !customizeOpen && !pedidoVistaExpandida

    /** Barra de estado reservada siempre. */
    val reservaStatusBar: Boolean
        get() = true

    /** Siempre false. */
    val showPedidoSheet: Boolean
        get() = false
}
