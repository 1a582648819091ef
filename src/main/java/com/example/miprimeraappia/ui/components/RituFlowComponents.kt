/*
 * Provides reusable Compose pieces for the ritual flow: success and inline error banners, a
 * primary button with a loading state, a pulsing placeholder box, and several banners and chips
 * that prompt the user to activate a plan or add a card. Each one draws only from its parameters
 * and reports taps through callbacks, so the caller owns the data and decides when to show a
 * piece. The only state held here is the shimmer animation and the wallet strip's scroll position.
 * The wallet pieces share one rule: a null PlanSuscripcion means no plan, and hasCard decides
 * whether the card prompt appears. RituWalletAlertHolder wraps RituWalletAlertLine in a card, and
 * RituWalletStrip builds two WalletChip entries from the same inputs.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * A value of composable function type, so it can be handed straight to a content slot.
 * fillMaxWidth lets the centered text span the whole slot rather than only its own width.
 */
val verPlanRitualLabel: @Composable () -> Unit = {
    Text(
        text = "Ver Plan Ritual",
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        color = rituHomeNavy,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        textAlign = TextAlign.Center
    )
}

/**
 * The trailing control is either the action or the dismiss ✕, never both. The action needs both
 * actionLabel and onAction. If only one of them is given, the banner falls back to the ✕, so
 * onDismiss can't be reached while an action is shown.
 */
@Composable
fun RituSuccessBanner(
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Surface(modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFFE8F5E9),) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the message all the width left after the trailing control, so long
            // messages wrap instead of pushing the control off the row.
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = RituHomeNavy,
                fontSize = 12.sp,
                fontFamily = interFont,
                lineHeight = 16.sp,
            )
            if (actionLabel != null && onAction != null) {
                Text(
                    text = actionLabel,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(onClick = onAction),
                    color = RituHomeNavy,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
            } else {
                Text(
                    text = "✕",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(onClick = onDismiss),
                    color = RituHomeNavy.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    fontFamily = plusJakartaSans,
                )
            }
        }
    }
}

/**
 * Has no dismiss control of its own: it leaves the screen only when the caller stops composing it.
 * The retry link appears only when onRetry is given.
 */
@Composable
fun RituInlineErrorBanner(
    message: String,
    onRetry: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFFFFF4E5),) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = RituHomeNavy,
                fontSize = 12.sp,
                fontFamily = interFont,
                lineHeight = 16.sp,
            )
            if (onRetry != null) {
                // The spacer sits inside the branch, so a banner without retry has no empty gap at
                // its right edge.
                Spacer(Modifier.width(10.dp))
                Text(
                    text = "Reintentar",
                    modifier = Modifier.clickable(onClick = onRetry),
                    color = RituHomeNavy,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
            }
        }
    }
}

/**
 * Loading both swaps the label for a spinner and disables the button, so taps during a pending
 * action don't call onClick again.
 */
@Composable
fun RituPrimaryCta(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    textSize: TextUnit = 14.sp,
) {
    // Either flag blocks taps. For example, enabled = true with loading = true gives false. The
    // disabled state then shows the beige container at 0.45 alpha.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RituHomeBeige,
            disabledContainerColor = RituHomeBeige.copy(alpha = 0.45f),
        ),
        contentPadding = PaddingValues(vertical = 15.dp),
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier,
                color = RituHomeNavy,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                color = RituHomeNavy,
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
        }
    }
}

/**
 * Draws an empty rounded box whose opacity pulses. The Box has no size of its own, so the caller's
 * modifier must size it or it measures as zero. Only the red, green and blue of color are used,
 * because its alpha is replaced by the animated value.
 */
@Composable
fun RituShimmerBox(
    modifier: Modifier = Modifier,
    color: Color = RituHomeNavy.copy(alpha = 0.08f),
) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // One full pulse runs from 0.35 to 0.75 over 850 ms, then back over another 850 ms, so it
    // takes 1.7 s and repeats forever.
    val alpha by transition.animateFloat(
        initialValue = 0.35f,
        targetValue = 0.75f,
        animationSpec = infiniteRepeatable(
            animation = tween(850),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmerAlpha",
    )
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = alpha)),
    )
}

/**
 * Shows one of two prompts, picked from the plan and card state, and routes the tap to the
 * matching callback.
 */
@Composable
fun RituWalletAlertLine(
    suscripcion: PlanSuscripcion?,
    hasCard: Boolean,
    onActivarPlan: () -> Unit,
    onAgregarTarjeta: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing to prompt once a plan is active and a card is on file.
    if (suscripcion != null && hasCard) return
    // These are declared without a value and given exactly one value in each branch below, so the
    // compiler checks that every path sets all three.
    val label: String
    val action: String
    val onClick: () -> Unit
    // A missing plan wins even when a card exists. The else branch is reached only with a plan and
    // no card, because the guard above returned for plan plus card.
    if (suscripcion == null) {
        label = "Arma tu pedido libre · activa tu plan solo al confirmar"
        action = "Ver planes →"
        onClick = onActivarPlan
    } else {
        label = "Afilia una tarjeta para habilitar extras"
        action = "Agregar →"
        onClick = onAgregarTarjeta
    }
    // The whole row is the tap target; the action text is not clickable on its own. Clip comes
    // before clickable so the ripple keeps the rounded shape. Padding comes after it so the padded
    // area also takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 2.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = RituHomeNavy.copy(alpha = 0.72f),
            fontSize = 11.sp,
            fontFamily = interFont,
            lineHeight = 15.sp,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = action,
            color = RituHomeNavy,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = plusJakartaSans,
        )
    }
}

/**
 * Puts RituWalletAlertLine inside a bordered, elevated card with a small top gap. The modifier
 * applies to the outer column, not to the inner line.
 */
@Composable
fun RituWalletAlertHolder(
    suscripcion: PlanSuscripcion?,
    hasCard: Boolean,
    onActivarPlan: () -> Unit,
    onAgregarTarjeta: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Repeats the line's own guard so that with a plan and a card no empty card frame is drawn.
    if (suscripcion != null && hasCard) return
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(Modifier.height(4.dp))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = RituHomeBeige.copy(alpha = 0.72f),
            tonalElevation = 1.dp,
            shadowElevation = 3.dp,
        ) {
            // The border uses the same 16 dp shape as the Surface, so its outline follows the
            // card's rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE8E6E0),
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(horizontal = 14.dp, vertical = 12.dp),
            ) {
                RituWalletAlertLine(
                    suscripcion = suscripcion,
                    hasCard = hasCard,
                    onActivarPlan = onActivarPlan,
                    onAgregarTarjeta = onAgregarTarjeta,
                )
            }
        }
    }
}

/**
 * Always offers PlanSuscripcion.RituPass, whatever the user's current plan. The name, gifts per
 * month and drinks in the copy all come from that value, so changing it changes the text.
 */
@Composable
fun RegalarAlturaUpsellBanner(
    onSubirAltura: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val target = PlanSuscripcion.RituPass
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        color = RituHomeNavy,
        shadowElevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Regalar incluye Plan Ritual",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
            Text(
                text = "Tu plan actual no incluye regalos. Sube a ${target.displayName} (" +
                    "${target.giftCreditsPerMonth} regalos/mes · ${target.monthlyDrinks} cafés).",
                color = Color.White.copy(alpha = 0.82f),
                fontSize = 12.sp,
                fontFamily = interFont,
                lineHeight = 17.sp,
            )
            // A Surface with onClick makes the whole gold pill the tap target, not just its text.
            Surface(
                onClick = onSubirAltura,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                color = RituGold,
            ) {

                Text(
                    text = "Subir a ${target.displayName}",
                    modifier = Modifier.padding(vertical = 10.dp, horizontal = 20.dp),
                    color = RituHomeNavy,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
            }
        }
    }
}

/**
 * Has two layouts. In compact mode the whole surface can be tapped; with onVerAlturas null the tap
 * does nothing, yet the "Ver planes →" hint still shows. In the full layout only the "Conocer
 * alturas →" link can be tapped, and it is left out when onVerAlturas is null. sendMode only
 * changes the wording from confirming to sending.
 */
@Composable
fun RituModoExploracionBanner(
    modifier: Modifier = Modifier,
    onVerAlturas: (() -> Unit)? = null,
    compact: Boolean = false,
    sendMode: Boolean = false,
) {
    if (compact) {
        Surface(
            onClick = { onVerAlturas?.invoke() },
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = RituHomeBeige.copy(alpha = 0.85f),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 11.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (sendMode) {
                        "Explora libre · activa tu plan al enviar"
                    } else {
                        "Explora libre · activa tu plan al confirmar"
                    },
                    modifier = Modifier.weight(1f),
                    color = RituHomeNavy.copy(alpha = 0.78f),
                    fontSize = 11.sp,
                    fontFamily = interFont,
                    lineHeight = 15.sp,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Ver planes →",
                    color = RituGold,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = plusJakartaSans,
                )
            }
        }
    } else {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = RituHomeBeige.copy(alpha = 0.85f),
        ) {
            Column(modifier = Modifier.padding(14.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Outlined.Explore,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = RituHomeNavy.copy(alpha = 0.55f),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "Modo exploración",
                        color = RituHomeNavy,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = plusJakartaSans,
                    )
                }
                Text(
                    text = if (sendMode) {
                        "Arma regalos libremente. Solo activa una altura al enviar."
                    } else {
                        "Arma pedidos libremente. Solo activa una altura al confirmar."
                    },
                    modifier = Modifier.padding(top = 6.dp),
                    color = RituHomeNavy.copy(alpha = 0.72f),
                    fontSize = 11.sp,
                    fontFamily = interFont,
                    lineHeight = 15.sp,
                )
                // Without a callback the link is not drawn at all, so the full banner then has no
                // tap target.
                if (onVerAlturas != null) {
                    Text(
                        text = "Conocer alturas →",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable(onClick = onVerAlturas),
                        color = RituGold,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = plusJakartaSans,
                    )
                }
            }
        }
    }
}

/**
 * The whole navy surface calls onActivarPlan; "Ver alturas →" is plain text inside it. cafeCount
 * goes into the copy as it is, so 0 reads "en 0 cafeterías afiliadas".
 */
@Composable
fun RituFreemiumExplorarBanner(
    cafeCount: Int,
    onActivarPlan: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = onActivarPlan,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = RituHomeNavy,
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Text(
                text = "Modo exploración",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
            Text(
                text = "Mapa, menús y rituales en $cafeCount cafeterías afiliadas. " +
                    "Personaliza hoy; confirma cuando elijas tu altura.",
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White.copy(alpha = 0.82f),
                fontSize = 11.sp,
                fontFamily = interFont,
                lineHeight = 15.sp,
            )
            Text(
                text = "Ver alturas →",
                modifier = Modifier.padding(top = 8.dp),
                color = RituGold,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = plusJakartaSans,
            )
        }
    }
}

/**
 * Only the description can be changed; the default covers both confirming and sending. The whole
 * surface calls onActivarPlan, and "Activar →" is only a visual hint.
 */
@Composable
fun RituPlanGateBanner(
    onActivarPlan: () -> Unit,
    modifier: Modifier = Modifier,
    description: String =
        "Personaliza libremente. Activa tu altura solo al confirmar o enviar.",
) {
    Surface(
        onClick = onActivarPlan,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = RituHomeBeige.copy(alpha = 0.55f),
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title and description take the remaining width, so the trailing
            // "Activar →" always keeps its place at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Modo exploración",
                    color = RituHomeNavy,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 2.dp),
                    color = RituHomeNavy.copy(alpha = 0.72f),
                    fontSize = 11.sp,
                    fontFamily = interFont,
                    lineHeight = 15.sp,
                )
            }
            Text(
                text = "Activar →",
                color = RituHomeNavy,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
        }
    }
}

/**
 * Shows two chips in a row that scrolls sideways, so they keep their natural width on narrow
 * screens. A chip can be tapped only when something is missing.
 */
@Composable
fun RituWalletStrip(
    suscripcion: PlanSuscripcion?,
    drinks: Int,
    gifts: Int,
    hasCard: Boolean,
    onActivarPlan: () -> Unit,
    onAgregarTarjeta: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // drinks and gifts appear only when a plan exists. For example, drinks = 3 and gifts = 1
        // give "3 bebidas · 1 regalos". With no plan the chip shows "Sin plan" and calls
        // onActivarPlan when tapped.
        WalletChip(
            title = suscripcion?.displayName ?: "Sin plan",
            subtitle = if (suscripcion != null) "$drinks bebidas · $gifts regalos" else "Toca para activar",
            active = suscripcion != null,
            onClick = if (suscripcion == null) onActivarPlan else null,
        )
        // Works like the plan chip but depends only on hasCard: without a card it calls
        // onAgregarTarjeta, and with one it is just a status that can't be tapped.
        WalletChip(
            title = if (hasCard) "Tarjeta lista" else "Sin tarjeta",
            subtitle = if (hasCard) "Extras habilitados" else "Para shots y más",
            active = hasCard,
            onClick = if (!hasCard) onAgregarTarjeta else null,
        )
    }
}

/**
 * The active flag sets the colors: navy background with beige title and gold subtitle when active,
 * white background with navy title and grey subtitle otherwise.
 */
@Composable
private fun WalletChip(
    title: String,
    subtitle: String,
    active: Boolean,
    onClick: (() -> Unit)?,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .background(if (active) RituHomeNavy else Color.White)
            .padding(horizontal = 12.dp, vertical = 10.dp),
    ) {
        Text(
            text = title,
            color = if (active) RituHomeBeige else RituHomeNavy,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = plusJakartaSans,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 2.dp),
            color = if (active) RituGold.copy(alpha = 0.9f) else Color(0xFF8A8F98),
            fontSize = 9.sp,
            fontFamily = interFont,
        )
    }
}
