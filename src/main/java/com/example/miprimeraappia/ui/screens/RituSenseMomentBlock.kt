/*
 * Renders the RITU Sense prediction card. The block composable first asks the engine whether the
 * order history justifies a prediction. If it does, it builds a sensory profile and a predicted
 * perfect moment from the history and plan coffees, and passes both to the card. The card takes
 * its colours from the variant, badge style and highlight flag, hides the reason line in compact
 * mode, and routes its single button either to viewing plans or to ordering. Engine results are
 * remembered against their inputs, so recomposing with equal inputs does not call the engine
 * again.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.domain.MomentoPerfectoUi
import com.example.miprimeraappia.domain.RituPerfilSensorial
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituCardSpec
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.miprimeraappia.domain.RituSenseEngine
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PlanSuscripcion

/**
 * When the engine rejects the history, this emits nothing, not even an empty container. Otherwise
 * it passes every styling and callback argument unchanged to RituMomentoPerfectoCard.
 */
@Composable
fun RituSenseMomentBlock(
    historial: List<PedidoHistorialItem>,
    cafesEnPlan: List<CafeExplorarUi>,
    bebidaDefault: String,
    onPedirAhora: () -> Unit,
    modifier: Modifier = Modifier,
    variant: RituSenseCardVariant = RituSenseCardVariant.Default,
    style: RituSenseBadgeStyle = RituSenseBadgeStyle.Auto,
    destacado: Boolean = false,
    suscripcion: PlanSuscripcion? = null,
    onVerPlan: (() -> Unit)? = null,
    compacto: Boolean = false,
) {
    // Because this is an early return, the remember calls below are skipped whenever the check
    // fails, and their cached values leave the composition until the check passes again.
    if (!RituSenseEngine.shouldShowPrediccion(historial)) return

    // Keyed only on the two lists because the profile does not take bebidaDefault, so changing the
    // default drink keeps the cached profile.
    val sensorial = remember(historial, cafesEnPlan) {
        RituSenseEngine.buildPerfil(historial, cafesEnPlan)
    }
    // Also keyed on bebidaDefault, which the prediction uses. A change in any of the three keys,
    // compared by equality, runs the engine again.
    val ui = remember(historial, cafesEnPlan, bebidaDefault) {
        RituSenseEngine.predictMomentoPerfecto(historial, cafesEnPlan, bebidaDefault)
    }

    RituMomentoPerfectoCard(
        ui = ui,
        onPedirAhora = onPedirAhora,
        sensorial = sensorial,
        modifier = modifier,
        variant = variant,
        style = style,
        destacado,
        suscripcion = suscripcion,
        onVerPlan = onVerPlan,
        compacto = compacto,
    )
}

/**
 * Tarjeta del momento perfecto que predice RITU Sense: hora, bebida y café, el motivo y la acción
 * de pedir (o de ver planes cuando no hay plan y se da onVerPlan).
 */
@Composable
fun RituMomentoPerfectoCard(
    ui: MomentoPerfectoUi,
    onPedirAhora: () -> Unit,
    sensorial: RituPerfilSensorial,
    modifier: Modifier = Modifier,
    variant: RituSenseCardVariant = RituSenseCardVariant.Default,
    style: RituSenseBadgeStyle = RituSenseBadgeStyle.Auto,
    destacado: Boolean = false,
    suscripcion: PlanSuscripcion? = null,
    onVerPlan: (() -> Unit)? = null,
    compacto: Boolean = false,
) {
    // Only OrigenNavy uses the dark scheme, and Default uses the light one. The same flag swaps
    // background, text, icon, badge and button colours below.
    val oscuro = variant == RituSenseCardVariant.OrigenNavy
    // This base text colour is reused with alpha 0.92 for the detail line and 0.6 for the reason
    // line.
    val texto = if (oscuro) Color.White else RituHomeNavy
    val shape = RoundedCornerShape(18.dp)
    // clip runs before background so the fill follows the 18 dp rounded corners. A highlighted
    // card gets a 1.5 dp gold border instead of the 1 dp spec colour. Compact mode shrinks padding
    // from 16 to 12 dp and line gaps from 6 to 4 dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (oscuro) RituHomeNavy else Color.White)
            .border(if (destacado) 1.5.dp else 1.dp, if (destacado) RituGold else RituCardSpec.BorderColor, shape)
            .padding(if (compacto) 12.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(if (compacto) 4.dp else 6.dp),
    ) {
        // The title gets weight 1f, so it takes all remaining width and the badge keeps its
        // natural width at the right end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Outlined.Schedule,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = if (oscuro) RituHomeBeige else RituHomeNavy,
            )
            Spacer(Modifier.width(6.dp))
            // Only an ideal moment outside the navy variant gets the "Momento perfecto" wording.
            Text(
                text = if (ui.esMomentoIdeal && !oscuro) {
                    "Momento perfecto · ${ui.horaLabel}"
                } else {
                    "RITU predice tu ritual · ${ui.horaLabel}"
                },
                modifier = Modifier.weight(1f),
                color = texto,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = PlusJakartaSans,
            )
            // With the Beige style the badge is always a beige fill with navy text. With Auto it
            // gets an 18% gold fill, with gold text on the navy card and navy text on the white
            // card.
            Text(
                text = sensorial.etiquetaResumen,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(
                        if (style == RituSenseBadgeStyle.Beige) RituHomeBeige else RituGold.copy(alpha = 0.18f),
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = if (style == RituSenseBadgeStyle.Beige || !oscuro) RituHomeNavy else RituGold,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PlusJakartaSans,
                maxLines = 1,
            )
        }
        // Joins drink, coffee and weekday labels with middle dots into one line.
        Text(
            text = "${ui.bebida} · ${ui.cafeLabel} · ${ui.diaSemanaLabel}",
            color = texto.copy(alpha = 0.92f),
            fontSize = 12.sp,
            fontFamily = InterFont,
        )
        // Compact mode drops the reason text entirely.
        if (!compacto) {
            Text(
                text = ui.razon,
                color = texto.copy(alpha = 0.6f),
                fontSize = 11.sp,
                fontFamily = InterFont,
                lineHeight = 15.sp,
            )
        }
        // Without a plan, a given onVerPlan replaces the order action.
        val verPlan = if (suscripcion == null) onVerPlan else null
        // The plan action wins over the order labels. With no subscription and onVerPlan given,
        // the button reads VER PLANES and runs onVerPlan even when esMomentoIdeal is true. With a
        // subscription, verPlan is null, so the label depends on esMomentoIdeal and the click runs
        // onPedirAhora.
        Text(
            text = when {
                verPlan != null -> "VER PLANES"
                ui.esMomentoIdeal -> "PEDIR MI RITUAL"
                else -> "PEDIR AHORA"
            },
            modifier = Modifier
                .padding(top = 4.dp)
                .clip(RoundedCornerShape(50))
                .background(if (oscuro) RituHomeBeige else RituHomeNavy)
                .clickable(onClick = verPlan ?: onPedirAhora)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (oscuro) RituHomeNavy else Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans,
            letterSpacing = 0.6.sp,
        )
    }
}
