package com.example.miprimeraappia.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.components.RituWalletAlertHolder
import com.example.miprimeraappia.ui.shell.RituCustomizeOverlay
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RegaloCanjeNotif
import com.example.miprimeraappia.ui.state.RegaloPrefill
import com.example.miprimeraappia.ui.state.RegaloRecibidoNotif
import com.example.miprimeraappia.ui.state.RituSessionState
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

@Composable
private fun ultimosRegalosItem(
    historial: List<PedidoHistorialItem>, onAbrirFormulario: (RegaloPrefill?) -> Unit, historialSlotScope: LazyItemScope
) {
    Spacer(Modifier.height(22.dp))
    // Only gift orders are listed, in history order. With none, the header still shows above an
    // empty column.
    val ultimosRegalos = historial.filter { it.esRegalo }
    Text("ÚLTIMOS REGALOS", fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = plusJakartaSans, color = rituHomeNavy)
    Spacer(Modifier.height(10.dp))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ultimosRegalos.forEach { item ->
            val nombreDest = item.nombreDestinatarioDisplay
            HistorialPedidoCard(
                item,
                null,
                if (nombreDest.isBlank()) null else {
                    { onAbrirFormulario(RegaloPrefill(bebida = item.bebida, nombreDestinatario = nombreDest, cafe = item.cafe)) }
                },
            )
        }
    }
}
@Composable
private fun walletAlertItem(
    sessionState: RituSessionState?, suscripcion: PlanSuscripcion?, onUpdatePipeline: () -> Unit, onRevertirEdicion: () -> Unit, historialSlotScope: LazyItemScope
) {
    RituWalletAlertHolder(
        suscripcion,
        sessionState != null && sessionState.tieneTarjetaParaExtras,
        onUpdatePipeline,
        onRevertirEdicion,
        Modifier.padding(top = 16.dp),
    )
}
private fun contentTransform(scope: AnimatedContentTransitionScope<*>): ContentTransform {
    // Enter fades in over 260ms while sliding from a fifth of the width; exit fades out over 180ms
    // while sliding left by an eighth. At a 1000px width that is from +200px in and to -125px out.
    val entro = fadeIn(tween(260)) + slideInHorizontally(tween(260)) { w -> w / 5 }
    val salio = fadeOut(tween(180)) + slideOutHorizontally(tween(180)) { w -> -(w / 8) }
    return entro togetherWith salio
}
// Shows either the customize overlay or the hub list with its freemium banner.
@Composable
private fun animatedContentBody(
    scope: AnimatedContentScope,
    phase: PedirSurfacePhase,
    cafeSeleccionado: CafeExplorarUi?,
    sessionState: RituSessionState?,
    cafes: List<CafeExplorarUi>,
    text: String?,
    opciones: List<Any?>,
    flag: Boolean,
    text1: String?,
    onAction: () -> Unit,
    onAction1: () -> Unit,
    onAction2: (Any?, Any?, Any?, Any?) -> Unit,
    onAction3: () -> Unit,
    onAction4: () -> Unit,
    onAction5: () -> Unit,
    onValue6: (Any?) -> Unit,
    text2: String?,
    cafesRespaldo: List<CafeExplorarUi>,
    suscripcion: PlanSuscripcion?,
    pedidoUi: PedidoEnCursoUi,
    onPair7: (Any?, Any?) -> Unit,
    onAction8: () -> Unit,
    value: Int,
    regaloNotif: RegaloRecibidoNotif,
    onValue9: (Any?) -> Unit,
    onAction10: () -> Unit,
    canjeNotif: RegaloCanjeNotif,
    onValue11: (Any?) -> Unit,
    onAction12: () -> Unit,
    items3: List<Any?>,
    text3: String?,
    onAction13: () -> Unit,
    items4: List<Any?>,
    onValue14: (Any?) -> Unit,
    onValue15: (Any?) -> Unit,
    onPair16: (Any?, Any?) -> Unit,
    onValue17: (Any?) -> Unit,
    onAction18: () -> Unit,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    state3: MutableState<Any?>,
    state4: MutableState<Any?>,
) {
    when (phase) {
        PedirSurfacePhase.Customize -> {
            // The overlay needs both a selected cafe and a session. If either is null, the
            // Customize phase draws nothing.
            if (cafeSeleccionado != null && sessionState != null) {
                // An empty catalogue falls back to cafesRespaldo. If that is empty too, the list
                // passed on holds just cafeSeleccionado, so the overlay always gets at least one
                // entry.
                val customizeCat = if (cafes.isNotEmpty()) cafes else cafesRespaldo
                RituCustomizeOverlay(
                    cafeSeleccionado,
                    text,
                    sessionState,
                    opciones,
                    flag,
                    text1,
                    onAction,
                    onAction1,
                    onAction2,
                    onAction3,
                    onAction4,
                    onAction5,
                    onValue6,
                    customizeCat.ifEmpty { listOfNotNull(cafeSeleccionado) },
                    text2,
                    pantallaCompletaTrasFinIngresos = true,
                )
            }
        }
        PedirSurfacePhase.Hub -> {
            // The Box lets the banner be aligned over the list rather than placed after it.
            Box(Modifier.fillMaxSize()) {
                // Without a subscription the bottom padding is 88dp instead of 24dp, so the last
                // rows can scroll clear of the sticky freemium banner drawn over the bottom of
                // this Box.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = 15.dp,
                        top = 16.dp,
                        end = 15.dp,
                        bottom = if (suscripcion == null) 88.dp else 24.dp,
                    ),
                ) {
                    // Passing this lets lazyContent add its items straight into this LazyColumn.
                    lazyContent(
                        pedidoUi,
                        suscripcion,
                        onAction5,
                        value,
                        onPair7,
                        onAction8,
                        state1,
                        state2,
                        state3,
                        state4,
                        regaloNotif,
                        onValue9,
                        onAction10,
                        canjeNotif,
                        onValue11,
                        onAction12,
                        items3,
                        text3,
                        onAction13,
                        items4,
                        cafes,
                        text,
                        onValue14,
                        onValue15,
                        onPair16,
                        onValue17,
                        onAction18,
                        sessionState,
                        onAction3,
                        this,
                    )
                }
                // This condition must stay in step with the 88dp bottom padding above, or the
                // banner would hide list content.
                if (suscripcion == null) {
                    PedidosFreemiumStickyBanner(
                        onAction5,
                        Modifier.align(Alignment.BottomCenter).padding(horizontal = 15.dp, vertical = 10.dp).navigationBarsPadding(),
                    )
                }
            }
        }
    }
}
