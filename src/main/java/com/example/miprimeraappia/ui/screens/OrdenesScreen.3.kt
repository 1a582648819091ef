package com.example.miprimeraappia.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.miprimeraappia.ui.components.RegalarAlturaUpsellBanner
import com.example.miprimeraappia.ui.components.RituModoExploracionBanner
import com.example.miprimeraappia.ui.components.RituPlanSaldoFocus
import com.example.miprimeraappia.ui.components.RituPlanSaldoStrip
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RegaloEnvioPayload

private sealed interface OrdenesListEntry {
    data class Header(val label: String) : OrdenesListEntry
    data class Item(val order: OrderStatus) : OrdenesListEntry
}

/**
 * Flattens orders into headers and items for one list. The active section comes first, then
 * "Pasadas" with one sub-header per non-empty bucket.
 */
private fun buildOrderGroups(
    orders: List<OrderStatus>,
    pastFilter: PastOrdersFilter,
    activeCount: Int,
    activeLabel: String,
    clock: Clock,
): List<OrdenesListEntry> {
    // Active means PENDING or ENROUTE, and past is exactly the complement, so every order lands in
    // one section only. Active orders are sorted by predicted pickup minute.
    val activeOrders = orders
        .filter { order ->
            order.status == OrderServerStatus.PENDING || order.status == OrderServerStatus.ENROUTE
        }
        .sortedBy { predictedMinuteOfDate(it.pickupTimePredicted, clock) }
    val pastOrders = orders
        .filter { order ->
            order.status != OrderServerStatus.PENDING && order.status != OrderServerStatus.ENROUTE
        }

    return buildList {
        if (activeOrders.isNotEmpty()) {
            // With activeLabel "En curso" and 3 active orders, the header reads "En curso · 3".
            add(OrdenesListEntry.Header("$activeLabel · ${activeOrders.size}"))
            activeOrders.forEach { add(OrdenesListEntry.Item(it)) }
        }
        // Without past orders, the "Pasadas" header is not added either.
        if (pastOrders.isEmpty()) return@buildList

        add(OrdenesListEntry.Header("Pasadas"))
        // Past sections follow the order of BUCKET_HEADERS, not the order of the orders list. A
        // bucket absent from BUCKET_HEADERS is never emitted.
        val pastByFilter = pastOrders.groupBy { pastFilter.bucketFor(it.status) }
        PastOrdersFilter.BUCKET_HEADERS.forEach { orderFilter ->
            val forBucket = pastByFilter[orderFilter].orEmpty()
            // Empty buckets get no sub-header.
            if (forBucket.isEmpty()) return@forEach
            add(OrdenesListEntry.Header(buildString { append(orderFilter) }))
            forBucket.forEach { add(OrdenesListEntry.Item(it)) }
        }
    }
}

@Composable
private fun LazyItemScope.ordenesHubItem(
    uiState: RituUiState,
    allVerticalExpanded: MutableState<Boolean>,
    showCreditRequest: MutableState<Boolean>,
    pedidosModo: MutableState<PedidosModo>,
    regalarGiftNote: MutableState<Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        uiState.ui?.let { pedido ->
            val desplegado = allVerticalExpanded.value
            // Remembered without keys, so the lambda keeps the first state holder it was given,
            // even if a different one is passed later.
            val toggleDesplegado = remember { { toggleDesplegadoAccion(allVerticalExpanded) } }
            val creditRequestVisible = showCreditRequest.value
            val closeCreditReq = remember { { cerrarRegalarAccion(showCreditRequest) } }
            val openCreditRequest = remember { { abrirRegalarAccion(showCreditRequest) } }
            // Keyed on abrirRegaloConNota so that a new callback from uiState replaces the
            // captured one.
            val confirmarTags =
                remember(uiState.abrirRegaloConNota) {
                    { nota: Boolean, tags: List<String> ->
                        onConfirmarTags(
                            uiState.abrirRegaloConNota,
                            showCreditRequest,
                            nota,
                            tags,
                        )
                    }
                }
            // Rebuilt when either captured callback changes.
            val onRegalarSinRegistrarse =
                remember(uiState.abrirRegaloConNota, uiState.saltarPreMapCall) {
                    {
                        onAceptarRegalo(
                            uiState.abrirRegaloConNota,
                            uiState.saltarPreMapCall,
                            showCreditRequest,
                        )
                    }
                }
            PedidoActivoHubBlock(
                pedido = pedido,
                desplegado = desplegado,
                onToggleDesplegado = toggleDesplegado,
                creditRequestVisible = creditRequestVisible,
                onCerrarSolicitudCredito = closeCreditReq,
                onMostrarSolicitudCredito = openCreditRequest,
                onConfirmarExtras = confirmarTags,
                onRegalarSinRegistrarse = onRegalarSinRegistrarse,
            )
            Spacer(Modifier.height(12.dp))
        }

        // The second argument is true when the user has no plan.
        PedidosModoHeader(pedidosModo.value, uiState.planSuscripcion == null)

        Spacer(Modifier.height(10.dp))
        val modeBanner = pedidosModo.value
        val onModoChange = remember { { nuevo: PedidosModo ->
            onCambiarModo(pedidosModo, regalarGiftNote, nuevo)
        } }
        PedirRegalarToggle(modeBanner, onModoChange)
        // Users without a plan see the exploration banner. A plan with zero monthly gift credits
        // shows no balance strip.
        if (uiState.planSuscripcion == null) {
            Spacer(Modifier.height(10.dp))
            RituModoExploracionBanner(Modifier, uiState.onOpenSuscripcion, true, true)
        }
        uiState.planSuscripcion?.let { plan ->
            if (plan.giftCreditsPerMonth > 0) {
                Spacer(Modifier.height(10.dp))
                RituPlanSaldoStrip(
                    tierGuess = plan,
                    giftCredits = uiState.giftCredits,
                    focus = RituPlanSaldoFocus.Regalos,
                    giftsUsedThisCycle = uiState.giftsUsedThisCycle,
                )
            }
        }
    }
}

@Composable
private fun LazyItemScope.ordenesRegaloItem(
    uiState: RituUiState,
    onClearPrefill: () -> Unit,
    pedidosRegalarBebida: String?,
    pedidosRegalarMensaje: String?,
    pedidosPresetTick: Int,
    refreshGifts: suspend (RegaloEnvioPayload) -> Unit,
    context: Context,
) {
    // Only the Starter plan gets the upsell banner.
    if (uiState.planSuscripcion == PlanSuscripcion.Starter) {
        RegalarAlturaUpsellBanner(
            onSuscripcionClick = uiState.onOpenSuscripcion,
            modifier = Modifier.padding(top = 10.dp),
        )
    }
    Spacer(Modifier.height(10.dp))
    // Prefill from uiState wins over the values passed in. Destinatario and cafeName come only
    // from the prefill and stay null without it.
    val bebida = uiState.regaloPrefill?.bebida ?: pedidosRegalarBebida
    val mensaje = uiState.regaloPrefill?.mensaje ?: pedidosRegalarMensaje
    val dest = uiState.regaloPrefill?.destinatario
    val cafeCtx = uiState.regaloPrefill?.cafeName
    // Zero when there is no plan.
    val mesCredits = uiState.planSuscripcion?.giftCreditsPerMonth ?: 0
    val onRefrescar =
        remember(refreshGifts) {
            // Recreated only when refreshGifts changes.
            regaloSuspendAction(refreshGifts)
        }
    val onEnviar =
        remember(uiState.enviarRegaloAlBackend, context) {
            { payload: RegaloEnvioPayload ->
                ordenesRegaloEnviar(uiState.enviarRegaloAlBackend, context, payload)
            }
        }
    RegalarCafeFlow(
        uiState.cafes,
        bebida,
        mensaje,
        dest,
        cafeCtx,
        pedidosPresetTick,
        mesCredits,
        uiState.planSuscripcion,
        uiState.onOpenSuscripcion,
        onClearPrefill,
        onRefrescar,
        onEnviar,
    )
}

private fun onAceptarRegalo(
    abrirRegaloConNota: (Boolean, List<String>) -> Unit,
    saltarPreMapCall: () -> Unit,
    showCreditRequest: MutableState<Boolean>,
) {
    // Closes the credit request before opening the gift with a note and no tags, then runs
    // saltarPreMapCall.
    showCreditRequest.value = false
    abrirRegaloConNota(true, emptyList())
    saltarPreMapCall()
}

private fun onConfirmarTags(
    abrirRegaloConNota: (Boolean, List<String>) -> Unit,
    showCreditRequest: MutableState<Boolean>,
    nota: Boolean,
    tags: List<String>,
) {
    showCreditRequest.value = false
    abrirRegaloConNota(nota, tags)
}

private fun regaloSuspendAction(
    refreshGifts: suspend (RegaloEnvioPayload) -> Unit,
): suspend (RegaloEnvioPayload) -> Unit = { payload -> refreshGifts(payload) }

private fun abrirRegalarAccion(showCreditRequest: MutableState<Boolean>) {
    showCreditRequest.value = true
}

private fun cerrarRegalarAccion(showCreditRequest: MutableState<Boolean>) {
    showCreditRequest.value = false
}

private fun toggleDesplegadoAccion(allVerticalExpanded: MutableState<Boolean>) {
    allVerticalExpanded.value = !allVerticalExpanded.value
}

private fun onCambiarModo(
    pedidosModo: MutableState<PedidosModo>,
    regalarGiftNote: MutableState<Boolean>,
    nuevo: PedidosModo,
) {
    pedidosModo.value = nuevo
    // Entering Regalar clears the gift-note flag. Other modes leave it as it is.
    if (nuevo == PedidosModo.Regalar) {
        regalarGiftNote.value = false
    }
}

private fun ordenesRegaloEnviar(
    enviarRegaloAlBackend: (RegaloEnvioPayload) -> Unit,
    context: Context,
    it: RegaloEnvioPayload,
) {
    compartirRegalo(enviarRegaloAlBackend, context, it)
}
