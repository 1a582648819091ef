/*
 * Hosts the app's main screen around a Scaffold and connects two view models: RituAppViewModel
 * holds session, data and sync results, and RituShellViewModel holds navigation and overlay state.
 * Launch arguments and push bridge callbacks become shell actions through effects. One-shot values
 * (sync status, gift redemption notice, UI events, feedback requests) are read in effects and then
 * cleared on the view model so they act only once. The layout stacks banners over tab content,
 * puts the active order strip and bottom navigation in the bottom bar, and draws checkout, login
 * and expanded order overlays above the content.
 */
package com.example.miprimeraappia.ui

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.miprimeraappia.LoginActivity
import com.example.miprimeraappia.auth.AuthSessionPrefs
import com.example.miprimeraappia.push.RituGiftPushBridge
import com.example.miprimeraappia.push.RituOrderPushBridge
import com.example.miprimeraappia.ui.components.PedidoActivoBottomStrip
import com.example.miprimeraappia.ui.components.PedidoInicioQrScreen
import com.example.miprimeraappia.ui.components.PlanCheckoutBottomSheet
import com.example.miprimeraappia.ui.components.RituInlineErrorBanner
import com.example.miprimeraappia.ui.components.RituSuccessBanner
import com.example.miprimeraappia.ui.screens.PedidoFeedbackInline
import com.example.miprimeraappia.ui.shell.RituBottomNav
import com.example.miprimeraappia.ui.shell.RituShellTabContent
import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.shell.RituTab
import com.example.miprimeraappia.ui.shell.ShellUiEvent
import com.example.miprimeraappia.ui.state.PedidoSyncStatus
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.google.firebase.auth.FirebaseAuth

/**
 * Root composable for the signed-in shell; intentCount is a key on the launch effects so a new
 * intent with the same arguments still re-runs them.
 */
@Composable
fun RituAppShell(
    appViewModel: RituAppViewModel = viewModel(),
    shellViewModel: RituShellViewModel = viewModel(),
    initialGiftCode: String? = null,
    initialOpenPedidos: Boolean = false,
    initialExpandPedido: Boolean = false,
    intentCount: Int = 0,
) {
    val shellState = shellViewModel.shellState
    val session = appViewModel.session
    val context = LocalContext.current

    val cafesExplorar = appViewModel.cafesExplorar
    // Remembered on the catalog and active plan, so the filter re-runs only when either changes.
    val cafesMostrados = remember(cafesExplorar, session.planActivo) {
        val incluidos = cafesExplorar.filter { it.incluidaEnPlan }
        // With an active plan, only cafés flagged incluidaEnPlan are shown, e.g. 2 of 5; with no
        // plan, or a plan that includes none of them, all 5 are shown.
        if (session.planActivo == null || incluidos.isEmpty()) cafesExplorar else incluidos
    }

    LaunchedEffect(initialGiftCode, intentCount) {
        // A null or blank code becomes an empty string and is skipped; otherwise " ab12 " is
        // normalized to "AB12" before the lookup.
        val code = initialGiftCode?.trim()?.uppercase().orEmpty()
        if (code.isNotBlank()) {
            // The Pedidos tab is opened first, then the received gift is focused.
            shellViewModel.irAPedidosTab()
            appViewModel.focusReceivedGift(code)
        }
    }

    LaunchedEffect(initialOpenPedidos, initialExpandPedido, intentCount) {
        shellViewModel.handleLaunchDeepLink(initialOpenPedidos, initialExpandPedido)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Delegated state, so the foreground lambda below reads the current lifecycle state each time
    // it is called, not the value at registration.
    val lifecycleState by lifecycle.currentStateAsState()

    // Installs the app-wide push bridge callbacks while the shell is composed; they are
    // re-registered when appViewModel or context change, and AppShellDisposer() supplies the
    // DisposableEffectResult.
    DisposableEffect(appViewModel, context) {
        val appCt = context.applicationContext
        RituGiftPushBridge.onGiftReceived = {
            appViewModel.refreshReceivedGiftsFromPush()
        }
        // Stores the application context rather than the activity context, so the bridge does not
        // hold the activity.
        RituOrderPushBridge.appContext = appCt
        // Reports the app as foreground from STARTED upward, i.e. when visible, not only when
        // resumed.
        RituOrderPushBridge.isAppInForeground = {
            lifecycleState.isAtLeast(Lifecycle.State.STARTED)
        }
        RituOrderPushBridge.onOrderReady = { code ->
            shellViewModel.onOrderReadyDetected(code)
        }
        RituOrderPushBridge.onOpenPedidos = {
            shellViewModel.abrirPedidoListo()
        }
        AppShellDisposer()
    }

    // Keyed on the café id, so the menu reloads only when a different café becomes active; a null
    // café loads nothing.
    LaunchedEffect(shellState.cafePedidoActivo?.id) {
        shellState.cafePedidoActivo?.let { appViewModel.loadMenuForCafe(it) }
    }

    LaunchedEffect(appViewModel.pedidoSyncStatus) {
        val status = appViewModel.pedidoSyncStatus
        // Only the Synced and Failed outcomes are handed to the shell; any other status is left
        // untouched.
        if (status is PedidoSyncStatus.Synced || status is PedidoSyncStatus.Failed) {
            shellViewModel.onPedidoSyncStatus(status, appViewModel)
            // Clearing after handling lets the next status change re-trigger this effect.
            appViewModel.clearPedidoSyncStatus()
        }
    }

    LaunchedEffect(appViewModel.regaloCanjeNotif, shellState.selectedTab) {
        // While on the Ordenes tab the notice is not shown or cleared; because selectedTab is a
        // key, leaving that tab re-runs the effect and shows it then.
        if (shellState.selectedTab == RituTab.Ordenes) return@LaunchedEffect
        appViewModel.regaloCanjeNotif?.let { canje ->
            shellViewModel.showSuccessBanner(
                "¡${canje.destinatario} ya tomó tu ${canje.bebida}! ☕"
            )
            // Cleared after showing so the same redemption is not announced twice.
            appViewModel.clearRegaloCanjeNotif()
        }
    }

    LaunchedEffect(shellViewModel.uiEvent) {
        when (val event = shellViewModel.uiEvent) {
            is ShellUiEvent.Toast -> {
                Toast.makeText(
                    context,
                    event.message,
                    if (event.long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT,
                ).show()
                // Consumed right after showing, so the toast appears once per event.
                shellViewModel.consumeUiEvent()
            }
            null -> Unit
        }
    }

    // The strip is shown only with an order in progress that is not expanded, no customization
    // open, and a tab other than Ordenes or Home.
    Scaffold(
        bottomBar = {
            val showPedidoStrip = shellState.pedidoCurso != null &&
                !shellState.pedidoVistaExpandida &&
                !shellState.customizeOpen &&
                shellState.selectedTab != RituTab.Ordenes &&
                shellState.selectedTab != RituTab.Home

            if (showPedidoStrip || shellState.showBottomNav) {
                // One Column wraps the strip and the navigation so navigation bar padding and the
                // white background apply once below both.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .navigationBarsPadding(),
                ) {
                    if (showPedidoStrip) {
                        shellState.pedidoCurso?.let { pedidoCurso ->
                            PedidoActivoBottomStrip(
                                pedido = pedidoCurso,
                                onClick = { shellViewModel.expandirPedido() },
                                confirmado = shellState.pedidoStripPulse,
                            )
                        }
                    }
                    // The badge shows the count of received gifts still pending.
                    if (shellState.showBottomNav) {
                        RituBottomNav(
                            selectedTab = shellState.selectedTab,
                            onTabSelect = shellViewModel::selectTab,
                            badgeCount = appViewModel.regalosRecibidosPendientes,
                        )
                    }
                }
            }
        },
        containerColor = Color(0xFFF7F7F5),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) {
            // The Scaffold's content insets are zero, so the status bar gap is added here by hand
            // only when the shell state asks for it.
            Column(modifier = Modifier.fillMaxSize()) {
                if (shellState.reservaStatusBar) {
                    Spacer(Modifier.statusBarsPadding())
                }

                // The banner offers "Ver pedido" only while an order is in progress.
                shellState.successBannerMessage?.let { message ->
                    val hasPedido = shellState.pedidoCurso != null
                    RituSuccessBanner(
                        message = message,
                        onDismiss = shellViewModel::clearSuccessBanner,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        actionLabel = if (hasPedido) "Ver pedido" else null,
                        onAction = if (hasPedido) {
                            {
                                // The banner is cleared before opening the ready order so it does
                                // not stay over the order view.
                                shellViewModel.clearSuccessBanner()
                                shellViewModel.abrirPedidoListo()
                            }
                        } else {
                            null
                        },
                    )
                }
                // The retry action only clears the banner; it repeats no request.
                shellState.inlineBannerMessage?.let { message ->
                    RituInlineErrorBanner(
                        message = message,
                        onRetry = shellViewModel::clearInlineBanner,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                    )
                }

                // weight(1f) gives the tab content whatever height the banners leave.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    // Gets both the full café catalog and the plan-filtered list.
                    RituShellTabContent(
                        state = shellState,
                        shellViewModel = shellViewModel,
                        appViewModel = appViewModel,
                        session = session,
                        cafesCatalogo = appViewModel.cafesExplorar,
                        cafesEnPlan = cafesMostrados,
                        onLogout = {
                            FirebaseAuth.getInstance().signOut()
                            AuthSessionPrefs.clearSession(context)
                            Intent(context, LoginActivity::class.java).apply {
                                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                                // the login screen cannot return to the signed-out shell.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                context.startActivity(this)
                            }
                        },
                    )
                }
            }

            // Placed after the Column inside the Box, so the checkout sheet draws above the tab
            // content; the card token from the sheet goes straight to the shell with the plan.
            shellState.planCheckoutPending?.let { planPending ->
                PlanCheckoutBottomSheet(
                    plan = planPending,
                    cafeFallback = shellState.cafePedidoActivo,
                    onDismiss = shellViewModel::dismissPlanCheckout,
                    onCheckout = { plan, culqiToken ->
                        shellViewModel.activarPlanYConfirmarPedido(appViewModel, plan, culqiToken)
                    },
                )
            }

            if (shellState.showLoginRequired) {
                // Confirming dismisses the dialog and opens login without clearing the task, so
                // this screen stays beneath it.
                AlertDialog(
                    onDismissRequest = shellViewModel::dismissLoginRequired,
                    title = ComposableSingletonsAppShell.tituloIniciaSesion,
                    text = ComposableSingletonsAppShell.mensajeIniciaSesion,
                    confirmButton = {
                        Button(
                            onClick = {
                                shellViewModel.dismissLoginRequired()
                                context.startActivity(Intent(context, LoginActivity::class.java))
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = RituHomeNavy),
                            content = ComposableSingletonsAppShell.botonIniciarSesion,
                        )
                    },
                    dismissButton = {
                        TextButton(
                            onClick = shellViewModel::dismissLoginRequired,
                            content = ComposableSingletonsAppShell.botonAhoraNo,
                        )
                    },
                )
            }

            // The expanded order overlay is drawn last in the Box so it covers the tab content
            // while pedidoVistaExpandida is true.
            shellState.pedidoCurso?.takeIf { shellState.pedidoVistaExpandida }?.let { pedido ->
                val showFeedback = remember(pedido.orderCode) { mutableStateOf(false) }

                // The view-model request is turned into local state and cleared at once, so it
                // opens feedback only once.
                LaunchedEffect(shellState.pedidoSolicitarFeedback) {
                    if (shellState.pedidoSolicitarFeedback) {
                        showFeedback.value = true
                        shellViewModel.clearPedidoFeedbackRequest()
                    }
                }

                if (showFeedback.value) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFFF7F7F5)),
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 15.dp, vertical = 16.dp),
                        ) {
                            // Submitting closes the order with the user's rating and tags;
                            // dismissing only hides the form and leaves the order open.
                            PedidoFeedbackInline(
                                pedido = pedido,
                                onDismiss = { showFeedback.value = false },
                                onSubmit = { liked, tags ->
                                    showFeedback.value = false
                                    shellViewModel.cerrarPedidoActivo(appViewModel, positivo = liked, feedbackTags = tags)
                                },
                                onReturnHome = {
                                    showFeedback.value = false
                                    shellViewModel.cerrarPedidoActivo(
                                        appViewModel,
                                        positivo = true,
                                        feedbackTags = emptyList(),
                                    )
                                    shellViewModel.repetirUltimoPedido(
                                        historial = session.historialPedidos,
                                        cafesCatalogo = appViewModel.cafesExplorar,
                                        bebidaFallback = session.prefs.normalizedBebida(),
                                    )
                                },
                            )
                        }
                    }
                } else {
                    // Back home minimizes the order and switches to Home, so the strip stays
                    // hidden there and returns on other tabs.
                    PedidoInicioQrScreen(
                        pedido = pedido,
                        onBackHome = {
                            shellViewModel.minimizarPedido()
                            shellViewModel.selectTab(RituTab.Home)
                        },
                        onVerPedidos = { shellViewModel.irAPedidosTab() },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}
