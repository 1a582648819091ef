/*
 * Collects feedback for one order in two steps: a liked or disliked choice and then, only after a
 * dislike, a set of reason chips. Both pieces of state are keyed on the order code, so a different
 * order starts over with no choice and no reasons. The send button stays disabled until a choice
 * exists and then passes that choice and the current reasons to onSubmit. The two text buttons
 * only forward to onDismiss or onReturnHome and read none of this state.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.components.RituPrimaryCta
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.TextMuted
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Feedback on a picked-up order: liked or not and, when not, the reasons. [onSubmit] receives the
 * verdict and the chosen tags; [onReturnHome] hands the order back to the shell as liked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PedidoFeedbackInline(
    pedido: PedidoEnCursoUi,
    onDismiss: () -> Unit,
    onSubmit: (Boolean, List<String>) -> Unit,
    onReturnHome: () -> Unit,
) {
    // Three states: null before any tap, then true or false; null is what keeps the send button
    // disabled.
    var liked by remember(pedido.orderCode) { mutableStateOf<Boolean?>(null) }
    var tags by remember(pedido.orderCode) { mutableStateOf(emptyList<String>()) }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Text(
            text = "¿Cómo estuvo tu café?",
            color = RituHomeNavy,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
        )
        Text(
            text = "${pedido.bebida} · ${pedido.cafeteria}",
            color = TextMuted,
            fontSize = 14.sp,
            fontFamily = interFont,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Choosing liked also empties the reasons, so a user who picked reasons and then
            // switched to liked submits (true, []) and not the old reasons.
            FilterChip(
                selected = liked == true,
                onClick = { liked = true; tags = emptyList() },
                label = { Text("👍 Me gustó", fontFamily = interFont) },
            )
            // Choosing disliked keeps any reasons already picked, and the first such tap reveals
            // the reason row below.
            FilterChip(
                selected = liked == false,
                onClick = { liked = false },
                label = { Text("👎 No me gustó", fontFamily = interFont) },
            )
        }
        // The reasons are asked only for an order that did not go well.
        if (liked == false) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip toggles its reason: with tags [A], tapping B gives [A, B] and tapping
                // A again gives [B], so the list keeps tap order and never holds a reason twice.
                feedbackReasons.forEach { reason ->
                    val selected = reason in tags
                    FilterChip(
                        selected = selected,
                        onClick = { tags = if (selected) tags - reason else tags + reason },
                        label = { Text(reason, fontFamily = interFont) },
                    )
                }
            }
        }
        // The liked?.let in the click matches the enabled flag, so onSubmit is never called
        // without a verdict; a liked submission always carries an empty list.
        RituPrimaryCta(
            text = "Enviar",
            onClick = { liked?.let { onSubmit(it, tags) } },
            modifier = Modifier.fillMaxWidth(),
            enabled = liked != null,
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onDismiss) {
                Text("Ahora no", color = TextMuted, fontFamily = interFont)
            }
            TextButton(onClick = onReturnHome) {
                Text("Volver al inicio", color = RituHomeNavy, fontFamily = interFont)
            }
        }
    }
}
