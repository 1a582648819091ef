/*
 * Compose UI that shows the customer an order in progress, driven entirely by the `etapa` stage
 * (Preparando, Sirviendo, Listo) and the fields of a `PedidoEnCursoUi`. A top strip and a bottom
 * strip give compact, clickable summaries with a progress bar mapped from the stage. The bottom
 * strip is the only piece with its own state: a clock refreshed each second feeds
 * `pedidoRemainingSeconds` for a live countdown. `PedidoDetalleSheetContent` renders the full
 * detail with a three-dot stepper, and `EsperandoCafeScreen` wraps that detail in a full screen
 * with a Minimizar button. `PedidoInicioQrScreen` is a separate start screen. Both the detail and
 * the start screen hand a non-blank order code to `PedidoNumeroPickupCard`.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ruptivo.ritu.R
import com.example.miprimeraappia.ui.EtapaPedidoEnCurso
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.formatPedidoCountdown
import com.example.miprimeraappia.ui.pedidoRemainingSeconds
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy

import kotlinx.coroutines.delay

/**
 * Grey used for every secondary line of text in these components, so changing it restyles all of
 * them together.
 */
private val PedidoMuted = Color(0xFF8A8F98)

/* ─── Recoger en barra — número del pedido ─── */

@Composable
fun PedidoNumeroPickupCard(numero: String, modifier: Modifier = Modifier) {
    // Renders `numero` exactly as given, with no blank check of its own; both callers in this file
    // only call it when `orderCode` is non-blank, so a blank code never reaches the card from
    // here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Color.White)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("📱", fontSize = 34.sp)
        Spacer(Modifier.height(10.dp))
        Text(
            text = "Dale tu número al cajero",
            color = RituHomeNavy,
            fontSize = 16.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = PlusJakartaSans,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(10.dp))
        // The code is the largest text on the card, and the extra letter spacing separates each
        // character so it can be read out one by one.
        Text(
            text = numero,
            color = RituHomeNavy,
            fontSize = 34.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = PlusJakartaSans,
            letterSpacing = 2.sp,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "El cajero busca tu pedido por tu número y descuenta tu bebida del plan.",
            color = PedidoMuted,
            fontSize = 12.sp,
            fontFamily = InterFont,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
        )
    }
}

/* ─── Top strip: shown when in-progress (Preparando / Sirviendo / Listo) ─── */

@Composable
fun PedidoActivoTopStrip(
    pedido: PedidoEnCursoUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val etapa = pedido.etapa
    // Maps the stage to a bar fraction used at the inner bar below; for example Sirviendo gives
    // 0.66f, so the beige fill spans two thirds of the track width. The `when` has no else branch,
    // so adding a stage to the enum will not compile until it is mapped here.
    val progress = when (etapa) {
        EtapaPedidoEnCurso.Preparando -> 0.33f
        EtapaPedidoEnCurso.Sirviendo -> 0.66f
        EtapaPedidoEnCurso.Listo -> 1f
    }
    // `statusBarsPadding` comes before `background`, so the inset is applied first and the strip's
    // background is drawn only below the status bar, not under it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .background(Color(0xFFF7F7F5))
            .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 10.dp),
    ) {
        // The whole navy card is the click target through `Surface(onClick)`. The shadow uses the
        // same 18dp rounded shape as the surface so it follows the rounded corners.
        Surface(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .shadow(8.dp, RoundedCornerShape(18.dp), spotColor = RituHomeNavy.copy(alpha = 0.18f)),
            shape = RoundedCornerShape(18.dp),
            color = RituHomeNavy,
        ) {
            Column(Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weighting this inner row makes it take all width left after the arrow icon,
                    // which keeps the arrow pinned to the right edge whatever the text length.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            Modifier
                                .size(36.dp)
                                .clip(androidx.compose.foundation.shape.CircleShape)
                                .background(RituHomeBeige.copy(alpha = 0.18f)),
                            contentAlignment = Alignment.Center,
                        ) { Text("☕", fontSize = 18.sp) }
                        Column(modifier = Modifier.weight(1f)) {
                            // Animates only when `etapa` changes: the incoming text fades in over
                            // 220 ms while the outgoing fades out over 160 ms. Copy is built from
                            // `target` inside the lambda, so the outgoing content keeps its old
                            // stage wording during the crossfade. Drink and cafeteria names come
                            // from the current `pedido` in both.
                            AnimatedContent(
                                targetState = etapa,
                                transitionSpec = {
                                    fadeIn(tween(220)) togetherWith fadeOut(tween(160))
                                },
                                label = "etapa",
                            ) { target ->
                                val (title, subtitle) = pedidoEtapaCopy(target, pedido)
                                Column {
                                    Text(
                                        text = title,
                                        color = Color.White,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = PlusJakartaSans,
                                    )
                                    Text(
                                        text = subtitle,
                                        color = Color.White.copy(alpha = 0.72f),
                                        fontSize = 11.sp,
                                        fontFamily = InterFont,
                                        modifier = Modifier.padding(top = 2.dp),
                                    )
                                }
                            }
                        }
                    }
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Ver pedido",
                        tint = RituHomeBeige,
                        modifier = Modifier.size(20.dp),
                    )
                }
                Spacer(Modifier.height(10.dp))
                // Track of the progress bar, drawn at a translucent white; the inner box fills the
                // `progress` fraction of it in beige, and both use a 50 percent corner so the ends
                // are fully rounded.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Color.White.copy(alpha = 0.15f)),
                ) {
                    Box(
                        Modifier
                            .fillMaxWidth(progress)
                            .height(4.dp)
                            .clip(RoundedCornerShape(50))
                            .background(RituHomeBeige),
                    )
                }
            }
        }
    }
}

/**
 * Returns the (title, subtitle) pair shared by the top strip and the non-confirmed bottom strip.
 * For example, Preparando with bebida "Latte" and cafeteria "Centro" yields "Preparando tu Latte"
 * and "Centro · barra confirmada". Listo uses no fields of `pedido` at all.
 */
private fun pedidoEtapaCopy(etapa: EtapaPedidoEnCurso, pedido: PedidoEnCursoUi): Pair<String, String> =
    when (etapa) {
        EtapaPedidoEnCurso.Preparando ->
            "Preparando tu ${pedido.bebida}" to "${pedido.cafeteria} · barra confirmada"
        EtapaPedidoEnCurso.Sirviendo ->
            "Sirviendo tu ritual" to "${pedido.cafeteria} · casi listo"
        EtapaPedidoEnCurso.Listo ->
            "¡Listo para recoger!" to "Dale tu número en barra"
    }

/* ─── Bottom strip: tracking with pulsing + countdown ─── */

@Composable
fun PedidoActivoBottomStrip(
    pedido: PedidoEnCursoUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    confirmado: Boolean = false,
) {
    // Holds the current time in millis for the countdown. It is keyed on `orderCode` and
    // `startedAtMillis`, so a different order or restart resets it. It starts at the current time,
    // so the first frame already has a countdown rather than waiting a second.
    val tickMs = remember(pedido.orderCode, pedido.startedAtMillis) { mutableLongStateOf(System.currentTimeMillis()) }
    // Restarts whenever the order code or stage changes and writes a new timestamp every second,
    // which recomposes the strip. The loop reads the `pedido` captured at launch. When the stage
    // becomes Listo, the effect is relaunched, its loop condition is false at once, and ticking
    // stops with the last value kept.
    LaunchedEffect(pedido.orderCode, pedido.etapa) {
        while (pedido.etapa != EtapaPedidoEnCurso.Listo) {
            delay(1000)
            tickMs.longValue = System.currentTimeMillis()
        }
    }
    // `remaining` is nullable, and every branch that shows a countdown or time estimate below
    // checks it for null first.
    val remaining = pedidoRemainingSeconds(pedido, tickMs.longValue)
    val progress = when (pedido.etapa) {
        EtapaPedidoEnCurso.Preparando -> 0.33f
        EtapaPedidoEnCurso.Sirviendo -> 0.66f
        EtapaPedidoEnCurso.Listo -> 1f
    }
    // A confirmed order replaces the stage copy with a fixed title and a "drink · cafeteria"
    // subtitle; otherwise the shared stage copy is used.
    val (title, subtitle) = if (confirmado) {
        "¡Pedido confirmado!" to "${pedido.bebida} · ${pedido.cafeteria}"
    } else {
        pedidoEtapaCopy(pedido.etapa, pedido)
    }
    // Three cases, checked in order. If confirmed with a remaining time, the whole subtitle
    // becomes a prep-minutes estimate, for example "Listo en ~5 min · Centro". If not confirmed,
    // not Listo and a remaining time exists, the formatted countdown is appended to the stage
    // subtitle. Otherwise the subtitle is shown unchanged, including when confirmed but
    // `remaining` is null.
    val liveSubtitle = when {
        confirmado && remaining != null -> "Listo en ~${pedido.prepMinutes} min · ${pedido.cafeteria}"
        remaining != null && pedido.etapa != EtapaPedidoEnCurso.Listo ->
            "$subtitle · ${formatPedidoCountdown(remaining)}"
        else -> subtitle
    }
    // Both pulses animate toward their target when `confirmado` turns true and back to 1f when it
    // turns false. The card grows by 2 percent over 420 ms, and the icon by 12 percent over a
    // faster 280 ms.
    val pulseScale by animateFloatAsState(
        targetValue = if (confirmado) 1.02f else 1f,
        animationSpec = tween(420),
        label = "pedidoStripPulse",
    )
    val iconPulse by animateFloatAsState(
        targetValue = if (confirmado) 1.12f else 1f,
        animationSpec = tween(280),
        label = "pedidoStripIconPulse",
    )
    // The order of modifiers matters here. The bottom padding is laid out first, then `scale`
    // enlarges the drawn card and its shadow together. Only the top corners are rounded, in both
    // the shadow and the surface shape.
    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .scale(pulseScale)
            .shadow(12.dp, androidx.compose.foundation.shape.RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
        color = RituHomeNavy,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `scale` sits after `size`, so the 32dp layout slot stays fixed and only the
                    // drawn circle grows. The row does not shift during the icon pulse.
                    Box(
                        Modifier
                            .size(32.dp)
                            .scale(iconPulse)
                            .clip(androidx.compose.foundation.shape.CircleShape)
                            .background(
                                when {
                                    confirmado -> RituHomeBeige.copy(alpha = 0.35f)
                                    else -> RituHomeBeige.copy(alpha = 0.18f)
                                },
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // In the default state the coffee emoji gets `Color.Unspecified`, so no
                        // tint color is set for it; the confirmation check is drawn in navy on the
                        // stronger beige circle.
                        Text(
                            text = if (confirmado) "✓" else "☕",
                            fontSize = if (confirmado) 18.sp else 16.sp,
                            color = if (confirmado) RituHomeNavy else Color.Unspecified,
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        // Both lines are clamped to one line with an ellipsis, so long drink or
                        // cafeteria names cannot change the strip's height.
                        Text(
                            text = title,
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = PlusJakartaSans,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            text = liveSubtitle,
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = 10.sp,
                            fontFamily = InterFont,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "Ver pedido",
                    tint = RituHomeBeige,
                    modifier = Modifier.size(20.dp),
                )
            }
            Spacer(Modifier.height(8.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Color.White.copy(alpha = 0.15f)),
            ) {
                Box(
                    Modifier
                        .fillMaxWidth(progress)
                        .height(3.dp)
                        .clip(RoundedCornerShape(50))
                        .background(RituHomeBeige),
                )
            }
        }
    }
}

/* ─── Contenido del detalle (sheet o pantalla) ─── */

@Composable
fun PedidoDetalleSheetContent(
    pedido: PedidoEnCursoUi,
    onMarcarRecogido: () -> Unit,
    onVerPedidos: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val etapa = pedido.etapa
    // The detail view has its own wording for each stage, separate from `pedidoEtapaCopy`, so
    // editing one does not change the strips.
    val title = when (etapa) {
        EtapaPedidoEnCurso.Preparando -> "Preparando tu café"
        EtapaPedidoEnCurso.Sirviendo -> "Sirviendo tu bebida"
        EtapaPedidoEnCurso.Listo -> "Listo para recoger"
    }
    val subtitle = when (etapa) {
        EtapaPedidoEnCurso.Preparando -> "Tu barista ya recibió el pedido"
        EtapaPedidoEnCurso.Sirviendo -> "Preparando con tus opciones"
        EtapaPedidoEnCurso.Listo -> "Dale tu número al cajero"
    }

    Column(modifier = modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        Spacer(Modifier.height(4.dp))
        Text(
            text = title,
            color = RituHomeNavy,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans,
            lineHeight = 32.sp,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "${pedido.bebida} en ${pedido.cafeteria}",
            color = PedidoMuted,
            fontSize = 15.sp,
            fontFamily = InterFont,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = subtitle,
            color = if (etapa == EtapaPedidoEnCurso.Listo) RituHomeNavy else PedidoMuted,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = PlusJakartaSans,
        )
        Spacer(Modifier.height(28.dp))

        // Navy card that holds the step labels above a row of three dots joined by two connector
        // lines, all derived from `etapa`.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(22.dp))
                .background(RituHomeNavy)
                .padding(20.dp),
        ) {
            EsperandoStepLabels(etapa)
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Beige marks steps already reached, and translucent white marks steps still
                // ahead.
                val linePast = RituHomeBeige
                val lineFuture = Color.White.copy(alpha = 0.25f)
                // The first dot and first connector are always drawn as reached. For Sirviendo
                // this traces to dots active, active, inactive with both connectors beige; for
                // Preparando only the first dot and first connector are beige.
                EsperandoPaso(active = true)
                // Horizontal padding is applied before `clip` and `background`, so each 2dp line
                // is drawn 4dp short of the neighbouring dots on each side.
                Box(
                    Modifier
                        .weight(1f)
                        .height(2.dp)
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(linePast),
                )
                EsperandoPaso(active = etapa != EtapaPedidoEnCurso.Preparando)
                Box(
                    Modifier
                        .weight(1f)
                        .height(2.dp)
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(if (etapa != EtapaPedidoEnCurso.Preparando) linePast else lineFuture),
                )
                EsperandoPaso(active = etapa == EtapaPedidoEnCurso.Listo)
            }
        }

        // The options summary line, and its spacer, are skipped entirely when the text is blank.
        if (pedido.opcionesResumen.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = pedido.opcionesResumen,
                color = PedidoMuted,
                fontSize = 13.sp,
                fontFamily = InterFont,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        when {
            // At Listo a non-blank code gets the large pickup card; at earlier stages it shows as
            // a small "Pedido …" caption. A blank code matches neither branch and shows nothing.
            etapa == EtapaPedidoEnCurso.Listo && pedido.orderCode.isNotBlank() -> {
                Spacer(Modifier.height(20.dp))
                PedidoNumeroPickupCard(pedido.orderCode)
            }
            etapa != EtapaPedidoEnCurso.Listo && pedido.orderCode.isNotBlank() -> {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = "Pedido ${pedido.orderCode}",
                    color = PedidoMuted,
                    fontSize = 12.sp,
                    fontFamily = InterFont,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        Spacer(Modifier.height(20.dp))
        // `backendStatus` is nullable, and `?.equals(...) == true` treats null as false. The
        // pickup button therefore appears only at Listo with a status equal to "picked" in any
        // letter case. Any other Listo status shows the explanatory note instead, and earlier
        // stages show neither.
        if (etapa == EtapaPedidoEnCurso.Listo && pedido.backendStatus?.equals("picked", ignoreCase = true) == true) {
            Button(
                onClick = onMarcarRecogido,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = RituHomeNavy),
            ) {
                Text("Ya recogí mi pedido", fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(10.dp))
        } else if (etapa == EtapaPedidoEnCurso.Listo) {
            Text(
                text = "Tu bebida del plan se descuenta cuando el cajero confirma tu número",
                color = PedidoMuted,
                fontSize = 12.sp,
                fontFamily = InterFont,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(10.dp))
        }

        // `clickable` comes before the vertical padding, so the tap area includes that padding and
        // not just the text height.
        Text(
            text = "Ver detalle en Pedidos",
            color = RituHomeNavy.copy(alpha = 0.55f),
            fontSize = 13.sp,
            fontFamily = InterFont,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onVerPedidos)
                .padding(vertical = 10.dp),
        )
    }
}

/* ─── Pantalla mockup: Esperando café (sin contador) ─── */

@Composable
fun EsperandoCafeScreen(
    pedido: PedidoEnCursoUi,
    onMinimizar: () -> Unit,
    onVerPedidos: () -> Unit,
    onMarcarRecogido: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Full-screen host for the detail content. The weighted spacer pushes the Minimizar button to
    // the bottom of the screen. `onMarcarRecogido` defaults to a no-op, so callers that omit it
    // get a pickup button that does nothing.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F5))
            .statusBarsPadding()
            .padding(horizontal = 20.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        PedidoDetalleSheetContent(
            pedido = pedido,
            onMarcarRecogido = onMarcarRecogido,
            onVerPedidos = onVerPedidos,
        )
        Spacer(Modifier.weight(1f))
        Button(
            onClick = onMinimizar,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = RituHomeBeige),
        ) {
            Text(
                text = "Minimizar",
                color = RituHomeNavy,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

/* ─── Pantalla: inicio del pedido en curso ─── */

@Composable
fun PedidoInicioQrScreen(
    pedido: PedidoEnCursoUi,
    onBackHome: () -> Unit,
    onVerPedidos: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val etapa = pedido.etapa
    // Only Listo changes the wording on this screen; Preparando and Sirviendo fall into the same
    // else branch.
    val title = when (etapa) {
        EtapaPedidoEnCurso.Listo -> "¡Pedido listo!"
        else -> "Tu ritual comenzó"
    }
    val line = when (etapa) {
        EtapaPedidoEnCurso.Listo -> "Dale tu número en barra"
        else -> "Tu café se prepara · dicta tu número al llegar"
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F5))
            .statusBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // There is no back-arrow icon here: the right arrow is mirrored with `scaleX = -1f` in
            // a graphics layer, which flips the drawing without changing layout.
            IconButton(onClick = onBackHome) {
                androidx.compose.material3.Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "Volver",
                    tint = RituHomeNavy,
                    modifier = Modifier
                        .size(22.dp)
                        .graphicsLayer { scaleX = -1f },
                )
            }
            Text("Home", color = RituHomeNavy, fontSize = 14.sp, fontFamily = InterFont)
        }
        Text(
            text = title,
            color = RituHomeNavy,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans,
            textAlign = TextAlign.Center,
        )
        Text(
            text = line,
            color = PedidoMuted,
            fontSize = 13.sp,
            fontFamily = InterFont,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 6.dp, bottom = 20.dp),
        )

        // Decorative image with a null content description, so accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.cup_americano),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
        )
        Spacer(Modifier.height(24.dp))

        // With an order code, the pickup card is shown. While the code is blank, a 220dp
        // `RituShimmerBox` with a "Preparando tu pedido…" caption takes its place.
        when {
            pedido.orderCode.isNotBlank() -> PedidoNumeroPickupCard(pedido.orderCode)
            else -> {
                RituShimmerBox(
                    Modifier
                        .size(220.dp)
                        .clip(RoundedCornerShape(16.dp)),
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "Preparando tu pedido…",
                    color = PedidoMuted,
                    fontSize = 13.sp,
                    fontFamily = InterFont,
                )
            }
        }

        Spacer(Modifier.height(20.dp))
        Text(
            text = buildString {
                append("Recoge en barra dando tu número en ${pedido.cafeteria}")
                if (pedido.opcionesResumen.isNotBlank()) {
                    append("\n")
                    append(pedido.opcionesResumen)
                }
            },
            color = PedidoMuted,
            fontSize = 13.sp,
            fontFamily = InterFont,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )
        // The weighted spacer takes all leftover height, keeping the "Ver detalle" link at the
        // bottom of the screen.
        Spacer(Modifier.weight(1f))
        Text(
            text = "Ver detalle en Pedidos",
            color = RituHomeNavy.copy(alpha = 0.55f),
            fontSize = 13.sp,
            fontFamily = InterFont,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onVerPedidos)
                .padding(vertical = 12.dp),
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Three labels spread with SpaceBetween so they sit above the three dots. "Recibido" is always
 * bright. "Preparando" brightens once the stage is past Preparando, and "Listo" only at Listo,
 * using the same rules as the second and third dots.
 */
@Composable
private fun EsperandoStepLabels(curso: EtapaPedidoEnCurso) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text("Recibido", color = Color.White.copy(alpha = 0.85f), fontSize = 11.sp, fontFamily = InterFont)
        Text(
            "Preparando",
            color = Color.White.copy(alpha = if (curso != EtapaPedidoEnCurso.Preparando) 0.85f else 0.55f),
            fontSize = 11.sp,
            fontFamily = InterFont,
        )
        Text(
            "Listo",
            color = Color.White.copy(alpha = if (curso == EtapaPedidoEnCurso.Listo) 0.85f else 0.55f),
            fontSize = 11.sp,
            fontFamily = InterFont,
        )
    }
}

/**
 * A 14dp circle drawn beige when `active` and translucent white otherwise; it has no click or
 * semantics of its own.
 */
@Composable
private fun EsperandoPaso(active: Boolean) {
    Box(
        Modifier
            .size(14.dp)
            .clip(androidx.compose.foundation.shape.CircleShape)
            .background(if (active) RituHomeBeige else Color.White.copy(alpha = 0.25f)),
    )
}
