/*
 * Shows two pieces of the shell's overlay UI, both fully driven by the caller's parameters. One is
 * a modal bottom sheet with the details of an order in progress. The other fills in the café
 * customize screen from the café, the session state and the drink menu. Neither holds its own
 * visibility flag, so the caller decides when each appears and passes callbacks for every action.
 */
package com.example.miprimeraappia.ui.shell

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.components.PedidoDetalleSheetContent
import com.example.miprimeraappia.ui.screens.CafeCustomizeScreen
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.CafeMenuDrinkUi
import com.example.miprimeraappia.ui.state.PedidoPersonalizacionUi
import com.example.miprimeraappia.ui.state.RituSessionState

/**
 * Renders the order-detail sheet only while it is asked to be visible and there is an order to
 * show, forwarding the sheet's actions unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RituPedidoDetalleSheet(
    visible: Boolean,
    pedido: PedidoEnCursoUi?,
    onDismiss: () -> Unit,
    onVerPedidos: () -> Unit,
    onMarcarRecogido: () -> Unit,
) {
    // Returning early drops the remembered sheet state, so each new showing starts from a fresh
    // sheet instead of the last one's expansion.
    if (!visible || pedido == null) return
    // Swiping down or tapping outside only calls onDismiss; the sheet stays on screen until the
    // caller flips visible to false or clears pedido. Partial expansion is allowed, so the sheet
    // can rest half-open.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)) {
        PedidoDetalleSheetContent(
            pedido = pedido,
            onMarcarRecogido = onMarcarRecogido,
            onVerPedidos = onVerPedidos,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }
}

/**
 * The tab is bebidaRapida's place in the café's menu; without it there, an unrecognized bebidaRapida
 * opens tab 1, the same as any value other than "Infusión" (tab 0) or "Expresso" (tab 2).
 */
@Composable
fun RituCustomizeOverlay(
    cafe: CafeExplorarUi,
    bebidaRapida: String,
    session: RituSessionState,
    drinks: List<CafeMenuDrinkUi>,
    mostrarExtras: Boolean,
    extra: String?,
    onDismiss: () -> Unit = {},
    onBack: () -> Unit,
    onFinalizarPedido: (String, Double, Int?, PedidoPersonalizacionUi) -> Unit,
    onAfiliarTarjeta: () -> Unit,
    onEditarPedido: () -> Unit = {},
    onVerSuscripcion: () -> Unit = {},
    onCafeSeleccionado: (CafeExplorarUi) -> Unit = {},
    cafes: List<CafeExplorarUi> = emptyList(),
    textoAtras: String = "Atrás",
    modifier: Modifier = Modifier,
    pantallaCompleta: Boolean = false,
) {
    // Initial tab index for the quick drink type
    val tab = drinks.indexOfFirst { it.label == bebidaRapida }.takeIf { it >= 0 } ?: when (bebidaRapida) {
        "Infusión" -> 0
        "Expresso" -> 2
        else -> 1
    }
    // The payment method is the session's default one, otherwise the first listed, or null when
    // there are none. An active plan is detected just by planActivo being non-null. In full-screen
    // mode only fillMaxSize applies; otherwise the width is filled, height is capped at 720 dp and
    // navigation bar padding is added.
    CafeCustomizeScreen(
        nombreCafe = cafe.name,
        descripcionCafe = cafe.tagline,
        tiempoEspera = "Listo en ${cafe.time}",
        filtros = cafe.amenidades,
        distanciaMetros = cafe.distanciaMetros(),
        tieneTarjetaParaExtras = session.tieneTarjetaParaExtras,
        metodoPago = session.metodosPago.firstOrNull { it.isDefault }
            ?: session.metodosPago.firstOrNull(),
        saldo = session.bebidasRestantes,
        cafesCercanos = cafes,
        onSeleccionarCafe = onCafeSeleccionado,
        cafes = drinks,
        incluidaEnPlan = cafe.incluidaEnPlan,
        hayPlanActivo = session.planActivo != null,
        plan = session.planActivo,
        indiceBebida = tab,
        mostrarExtras = mostrarExtras,
        extraAutomatico = extra,
        onDismissExtras = onDismiss,
        onBack = onBack,
        textoAtras = textoAtras,
        onFinalizarPedido = onFinalizarPedido,
        onAfiliarTarjeta = onAfiliarTarjeta,
        onEditarPedido = onEditarPedido,
        onVerSuscripcion = onVerSuscripcion,
        modifier = if (pantallaCompleta) modifier.fillMaxSize() else modifier
            .fillMaxWidth()
            .heightIn(max = 720.dp)
            .navigationBarsPadding(),
    )
}
