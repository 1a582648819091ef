package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.components.RituWalletAlertHolder
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RegaloCanjeNotif
import com.example.miprimeraappia.ui.state.RegaloPrefill
import com.example.miprimeraappia.ui.state.RegaloRecibidoNotif
import com.example.miprimeraappia.ui.state.RituSessionState
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.RituHomeNavy

// Lazy-list item content for the orders screen: the gift banners and cafe section,
// the recent orders list and the wallet alert.

private fun setPedidosModo(
    state: MutableState<PedidosModo>,
    modo: PedidosModo
) {
    state.value = modo
}

@Composable
fun LazyItemScope.ordenesHeaderItem(
    regaloRecibido: RegaloRecibidoNotif?,
    onRegaloRecibidoClick: (String) -> Unit,
    onRegaloRecibidoDismiss: () -> Unit,
    regaloCanje: RegaloCanjeNotif?,
    onRegaloCanjeClick: (RegaloPrefill) -> Unit,
    onRegaloCanjeDismiss: () -> Unit,
    regalosRecibidos: List<RegaloRecibidoNotif>,
    tituloRegalo: String,
    onRegalosVerTodos: () -> Unit,
    pedidoEnCurso: PedidoEnCursoUi?,
    cafeteriasList: List<PedidoHistorialItem>,
    cafeExplorarList: List<CafeExplorarUi>,
    suscripcion: PlanSuscripcion,
    titleLabel: String,
    onPedirBebida: (String) -> Unit,
    onCafeExplorar: (CafeExplorarUi) -> Unit,
    onPedidoHistorial: (String, String) -> Unit,
    onCafeteriaSelect: (String) -> Unit,
    onVerMas: () -> Unit,
    onVerTodas: () -> Unit,
    cafeSectionExpandedState: MutableState<Boolean>
) {
    Spacer(Modifier.height(10.dp))
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The click handler runs the action first and then clears the banner, so each notification
        // is acted on once. Closing the banner dismisses it without running the action.
        regaloRecibido?.let {
            RegaloRecibidoNotifBanner(
                notif = it,
                onClick = {
                    onRegaloRecibidoClick(it.giftCode)
                    onRegaloRecibidoDismiss()
                },
                onDismiss = onRegaloRecibidoDismiss
            )
        }
        regaloCanje?.let {
            RegaloCanjeNotifBanner(
                notif = it,
                onClick = {
                    onRegaloCanjeClick(RegaloPrefill(it.bebida, it.destinatario))
                    onRegaloCanjeDismiss()
                },
                onDismiss = onRegaloCanjeDismiss
            )
        }
        RegalosRecibidosSection(
            regalos = regalosRecibidos,
            title = tituloRegalo,
            onVerTodos = onRegalosVerTodos
        )
        // Shown only while an order is in progress. The hint explains why the card below is
        // dimmed.
        if (pedidoEnCurso != null) {
            Text(
                text = "Recoge tu pedido actual para pedir de nuevo",
                color = RituHomeNavy.copy(alpha = 0.5f),
                fontSize = 11.sp,
                fontFamily = InterFont,
                lineHeight = 15.sp
            )
        }
        // Dimmed while an order is still in progress
        Box(modifier = Modifier.alpha(if (pedidoEnCurso != null) 0.52f else 1f)) {
            // Expansion state is owned by the caller, so it is kept when this lazy item leaves
            // composition. Picking a cafe to explore collapses the section before forwarding the
            // cafe.
            PedirTusCafeteriasCard(
                cafeterias = cafeteriasList,
                cafesExplorar = cafeExplorarList,
                suscripcion = suscripcion,
                titleLabel = titleLabel,
                onPedirBebida = onPedirBebida,
                expanded = cafeSectionExpandedState.value,
                onToggleExpand = { cafeSectionExpandedState.value = !cafeSectionExpandedState.value },
                onCafeExplorar = { cafe ->
                    cafeSectionExpandedState.value = false
                    onCafeExplorar(cafe)
                },
                onFavoritoUltimo = { cafe: PedirCafeRecienteUi ->
                    onPedirBebida(cafe.bebida)
                    val h = cafe.historialItem
                    if (h != null) {
                        // The history entry takes precedence. Only without one is the explore cafe
                        // used. If both are null, only onPedirBebida has fired.
                        onPedidoHistorial(h.bebida, h.cafe)
                    } else {
                        cafe.cafeExplorar?.let { onCafeExplorar(it) }
                    }
                },
                onCafeteriaSelect = onCafeteriaSelect,
                onVerMas = onVerMas,
                onVerTodas = onVerTodas,
                aliadoErrorIcon = false
            )
        }
    }
}

@Composable
fun LazyItemScope.ordenesUltimosPedidosItem(
    ultimosPedidosList: List<PedidoHistorialItem>,
    onPedidoRepetir: (String, String) -> Unit
) {
    Spacer(Modifier.height(22.dp))
    PedidosUltimosPedidosSection(
        pedidos = ultimosPedidosList,
        onPedidoRepetir = onPedidoRepetir
    )
}

@Composable
fun LazyItemScope.ordenesWalletAlertItem(
    sessionState: RituSessionState?,
    suscripcion: PlanSuscripcion,
    onSetupAlert: () -> Unit,
    onDismissAlert: () -> Unit
) {
    // The padding goes through the modifier so that the gap only appears if the holder draws
    // something.
    RituWalletAlertHolder(
        suscripcion,
        sessionState?.tieneTarjetaParaExtras == true,
        onSetupAlert,
        onDismissAlert,
        modifier = Modifier.padding(top = 16.dp)
    )
}
