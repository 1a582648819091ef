package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.components.RituModoExploracionBanner
import com.example.miprimeraappia.ui.components.RituPlanSaldoFocus
import com.example.miprimeraappia.ui.components.RituPlanSaldoStrip
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RegaloCanjeNotif
import com.example.miprimeraappia.ui.state.RegaloRecibidoNotif
import com.example.miprimeraappia.ui.state.RituSessionState

// Lazy list content of the orders screen: the active order hub, the mode header,
// the plan balance strip, the notifications section, the order list and the session block.
fun LazyListScope.ordenesScreenItems(
    ui: PedidoEnCursoUi?,
    suscripcion: PlanSuscripcion?,
    onExplorar: () -> Unit,
    saldo: Int,
    onConfirmar: (Boolean, List<String>) -> Unit,
    onCancelar: () -> Unit,
    hubExpanded: MutableState<Boolean>,
    secundarioExpanded: MutableState<Boolean>,
    modoState: MutableState<PedidosModo>,
    regalarState: MutableState<Boolean>,
    notif: RegaloRecibidoNotif?,
    onAceptarRegalo: (String) -> Unit,
    onRechazarRegalo: () -> Unit,
    notifCanje: RegaloCanjeNotif?,
    onAceptarCanje: (String) -> Unit,
    onRechazarCanje: () -> Unit,
    listaRegalos: List<String>,
    nombreRegalo: String,
    onVerRegalo: () -> Unit,
    listaPedidos: List<String>,
    listaPendientes: List<String>,
    mensajeCanje: String,
    onAccionPedido: (String) -> Unit,
    onAccionCanje: (String) -> Unit,
    onEtiquetas: (Boolean, List<String>) -> Unit,
    onCambiarEstado: (String) -> Unit,
    onOtra: () -> Unit,
    sesion: RituSessionState,
    onReintentar: () -> Unit,
) {
    item {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The hub and its trailing 12 dp spacer appear only while an order is in progress, so
            // without one the mode header starts at the top of the column.
            ui?.let { uiPedido ->
                PedidoActivoHubBlock(
                    ui = uiPedido,
                    hubExpanded = isHubExpanded(hubExpanded),
                    onToggleHub = remember { { setHubExpanded(hubExpanded, !isHubExpanded(hubExpanded)) } },
                    secundarioExpanded = isSecundarioExpanded(secundarioExpanded),
                    onExpandirSecundario = remember { { setSecundarioExpanded(secundarioExpanded, false) } },
                    onColapsarSecundario = remember { { setSecundarioExpanded(secundarioExpanded, true) } },
                    onConfirmar = remember(onConfirmar) {
                        { pagarAhora, tags ->
                            setSecundarioExpanded(secundarioExpanded, false)
                            // The secondary panel is collapsed before the caller's confirm runs.
                            // The lambda is keyed on onConfirmar, so a new callback from the
                            // caller replaces the cached one. The MutableState objects are
                            // captured as they were at first composition, so passing different
                            // state objects later would not reach these lambdas.
                            onConfirmar(pagarAhora, tags)
                        }
                    },
                    onCancelar = remember(onConfirmar, onCancelar) {
                        {
                            setSecundarioExpanded(secundarioExpanded, false)
                            onConfirmar(true, emptyList())
                            onCancelar()
                        }
                    },
                )
                Spacer(Modifier.height(12.dp))
            }
            PedidosModoHeader(
                modo = pedidosModo(modoState),
                sinPlan = suscripcion == null,
            )
            Spacer(Modifier.height(10.dp))
            PedirRegalarToggle(
                modo = pedidosModo(modoState),
                onModoChange = remember {
                    { nuevo ->
                        setPedidosModo(modoState, nuevo)
                        // Entering Regalar always clears the regalar flag. Switching back to Pedir
                        // leaves that flag as it was.
                        if (nuevo == PedidosModo.Regalar) setRegalarActivo(regalarState, false)
                    }
                },
            )
            // Without a plan the exploration banner always shows its action and cannot be
            // dismissed. No balance strip is shown in that case.
            if (suscripcion == null) {
                Spacer(Modifier.height(10.dp))
                RituModoExploracionBanner(
                    onExplorarCatalogo = onExplorar,
                    mostrarAccion = true,
                    descartable = false,
                )
            }
            // With a plan the balance strip is shown only in Pedir mode, focused on Bebidas.
            suscripcion?.let { plan ->
                if (pedidosModo(modoState) == PedidosModo.Pedir) {
                    Spacer(Modifier.height(10.dp))
                    RituPlanSaldoStrip(plan = plan, saldo = saldo, focus = RituPlanSaldoFocus.Bebidas)
                }
            }
        }
    }

    item {
        // This section receives the same regalarState that the mode toggle clears when Regalar is
        // chosen.
        OrdenesNotificacionesYListaSection(
            notifRegalo = notif,
            onAceptarRegalo = onAceptarRegalo,
            onRechazarRegalo = onRechazarRegalo,
            notifCanje = notifCanje,
            onAceptarCanje = onAceptarCanje,
            onRechazarCanje = onRechazarCanje,
            listaRegalos = listaRegalos,
            nombreRegalo = nombreRegalo,
            onVerRegalo = onVerRegalo,
            uiPedido = ui,
            listaPedidos = listaPedidos,
            listaPendientes = listaPendientes,
            suscripcion = suscripcion,
            mensajeCanje = mensajeCanje,
            onAccionPedido = onAccionPedido,
            onAccionCanje = onAccionCanje,
            onEtiquetas = onEtiquetas,
            onCambiarEstado = onCambiarEstado,
            onOtra = onOtra,
            onExplorar = onExplorar,
            regalarState = regalarState,
        )
    }

    item {
        // The same listaPedidos and onEtiquetas given to the section above are also passed here.
        OrdenesPedidosLinea(
            listaPedidos = listaPedidos,
            onEtiquetas = onEtiquetas,
        )
    }

    item {
        OrdenesSesionEstadoBlock(
            sesion = sesion,
            suscripcion = suscripcion,
            onExplorar = onExplorar,
            onReintentar = onReintentar,
        )
    }

    item {
        // The final spacer adds PuntuacionSpacing.xl2 of space after the session block.
        Spacer(Modifier.height(PuntuacionSpacing.xl2))
    }
}
