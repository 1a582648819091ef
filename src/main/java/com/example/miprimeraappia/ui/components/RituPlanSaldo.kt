/*
 * Shows a subscription plan's monthly balance of drinks and gift credits as Compose cards with
 * progress bars, and derives a five-step "camino RITU" level from how much of the month's drinks
 * were used. computeRituRitualNivel turns the remaining count and the plan total into a level,
 * title and subtitle, and only the profile card shows them. Each progress bar clamps the total to
 * at least 1 before dividing, so the fraction stays within 0..1 even for a plan with zero drinks
 * or a remaining count that is negative or above the total. The strip takes its total, count,
 * texts and palette from its focus and variant arguments.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy

/** Nivel del ritual según consumo del mes (Camino RITU 1–5). */
fun computeRituRitualNivel(bebidasRestantes: Int, drinksPerMonth: Int): RituRitualNivelUi {
    // Clamping to at least 1 keeps the division below from dividing by zero when the plan grants
    // no drinks.
    val total = drinksPerMonth.coerceAtLeast(1)
    // A remaining count above the total yields 0 consumed, and a negative one yields the full
    // total, so the ratio is always between 0 and 1.
    val consumidas = (total - bebidasRestantes).coerceIn(0, total)
    val ratio = consumidas.toFloat() / total.toFloat()

    // Worked example: total 10 and 7 remaining gives 3 consumed and ratio 0.3, so level 3. With 2
    // remaining, 8 are consumed and the ratio is 0.8, so level 5. Nothing consumed is always level
    // 1, even though a ratio of 0 would also pass the 0.25 check.
    val nivel = when {
        consumidas <= 0 -> 1
        ratio < 0.25f -> 2
        ratio < 0.50f -> 3
        ratio < 0.80f -> 4
        else -> 5
    }
    val titulos = listOf("Semilla", "Tueste", "Cosecha", "Cumbre", "Legado")
    // The level is always 1..5, so this index is 0..4 and always inside the five titles.
    val tituloIdx = (nivel - 1).coerceIn(0, titulos.lastIndex)
    // Because the list is zero-based, titulos[nivel] is the title of the following level. For
    // example, level 3 shows "Cosecha" with "Próximo nivel: Cumbre". Index 5 is never reached,
    // because level 5 takes the first branch.
    val subtitulo = when {
        nivel >= 5 -> "Ritual del mes al máximo"
        else -> "Próximo nivel: ${titulos.getOrElse(nivel) { "Legado" }}"
    }
    return RituRitualNivelUi(
        nivel = nivel,
        titulo = titulos[tituloIdx],
        subtitulo = subtitulo,
        progresoEnNivel = 0f,
    )
}

/**
 * The bar fills with what is left, not what was used. For example, 3 remaining of 12 fills a
 * quarter, and a plan with total 0 divides by 1 instead.
 */
@Composable
fun RituPlanSaldoProgressBar(
    remaining: Int,
    total: Int,
    modifier: Modifier = Modifier,
    trackColor: Color = RituHomeNavy.copy(alpha = 0.12f),
    color: Color = RituGold,
) {
    val fraction = (remaining.toFloat() / total.coerceAtLeast(1).toFloat()).coerceIn(0f, 1f)
    RituSaldoFractionProgressBar(
        fraction = fraction,
        modifier = modifier,
        trackColor = trackColor,
        color = color,
    )
}

/**
 * Shared bar with a fixed 5 dp height and fully rounded ends. It clamps the fraction again, so a
 * caller passing a value outside 0..1 still gets a valid bar.
 */
@Composable
private fun RituSaldoFractionProgressBar(
    fraction: Float,
    modifier: Modifier = Modifier,
    trackColor: Color = RituHomeNavy.copy(alpha = 0.12f),
    color: Color = RituGold,
) {
    // The Material 3 indicator takes progress as a lambda, so the value is read when the indicator
    // draws.
    LinearProgressIndicator(
        progress = { fraction.coerceIn(0f, 1f) },
        modifier = modifier
            .fillMaxWidth()
            .height(5.dp)
            .clip(RoundedCornerShape(50)),
        color = color,
        trackColor = trackColor,
        strokeCap = StrokeCap.Round,
    )
}

/** Tarjeta de saldo del mes: bebidas o regalos según [focus]. */
@Composable
fun RituPlanSaldoStrip(
    planActivo: PlanSuscripcion,
    bebidasRestantes: Int,
    modifier: Modifier = Modifier,
    variant: RituPlanSaldoVariant = RituPlanSaldoVariant.Light,
    focus: RituPlanSaldoFocus = RituPlanSaldoFocus.Bebidas,
    regalosRestantes: Int = 0,
) {
    // With the gifts focus and a plan that grants no gift credits, the composable returns before
    // emitting anything, so the card takes no space at all.
    if (focus == RituPlanSaldoFocus.Regalos &&
        planActivo.giftCreditsPerMonth <= 0
    ) {
        return
    }
    // Every value below branches on the same focus, so the total, count, label, value text and
    // motivation always describe the same balance.
    val total = when (focus) {
        RituPlanSaldoFocus.Bebidas -> planActivo.drinksPerMonth
        RituPlanSaldoFocus.Regalos -> planActivo.giftCreditsPerMonth
    }
    val restantes = when (focus) {
        RituPlanSaldoFocus.Bebidas -> bebidasRestantes
        RituPlanSaldoFocus.Regalos -> regalosRestantes
    }
    val labelPrincipal = when (focus) {
        RituPlanSaldoFocus.Bebidas -> "Saldo del mes"
        RituPlanSaldoFocus.Regalos -> "Regalos del mes"
    }
    val valorPrincipal = when (focus) {
        RituPlanSaldoFocus.Bebidas -> "$restantes de $total cafés"
        RituPlanSaldoFocus.Regalos -> "$restantes de $total regalos"
    }
    val motivacion = when (focus) {
        // Both helpers receive the unclamped count and total, so their wording can differ from
        // what the clamped bar shows.
        RituPlanSaldoFocus.Bebidas -> saldoMotivacionBebidasCopy(restantes, total)
        RituPlanSaldoFocus.Regalos -> saldoMotivacionRegalosCopy(restantes, total)
    }
    // The colors are read by position: 0 is the card background, 1 the main value text, 2 the
    // label and motivation text, and 3 the bar track. Both branches must keep that order.
    val colors = when (variant) {
        RituPlanSaldoVariant.Light -> listOf(
            RituHomeBeige.copy(alpha = 0.55f),
            RituHomeNavy,
            RituHomeNavy.copy(alpha = 0.58f),
            RituHomeNavy.copy(alpha = 0.12f),
        )
        RituPlanSaldoVariant.Dark -> listOf(
            RituHomeNavy.copy(alpha = 0.35f),
            Color.White,
            Color.White.copy(alpha = 0.62f),
            Color.White.copy(alpha = 0.18f),
        )
    }
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = colors[0],
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the label column take all free width, which pushes the plan name
                // to the end of the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        labelPrincipal,
                        color = colors[2],
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = PlusJakartaSans,
                        letterSpacing = 0.4.sp,
                    )
                    Text(
                        valorPrincipal,
                        color = colors[1],
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PlusJakartaSans,
                        modifier = Modifier.padding(top = 2.dp),
                    )
                }
                // The plan name is gold on the dark variant and muted navy otherwise, independent
                // of the colors list.
                Text(
                    planActivo.displayName,
                    color = if (variant == RituPlanSaldoVariant.Dark) RituGold else RituHomeNavy.copy(alpha = 0.72f),
                    fontSize = 10.sp,
                    fontFamily = InterFont,
                )
            }
            // This repeats the clamped fraction of RituPlanSaldoProgressBar inline, because it
            // calls the private bar directly to pass the variant's track color.
            RituSaldoFractionProgressBar(
                fraction = (restantes.toFloat() / total.coerceAtLeast(1).toFloat()).coerceIn(0f, 1f),
                trackColor = colors[3],
                color = RituGold,
            )
            Text(
                motivacion,
                color = colors[2],
                fontSize = 10.sp,
                fontFamily = InterFont,
                lineHeight = 13.sp,
            )
        }
    }
}

/**
 * Drinks-only variant with a fixed light palette and no motivation text. It delegates the clamping
 * to RituPlanSaldoProgressBar.
 */
@Composable
fun RituPlanSaldoCompactBar(
    planActivo: PlanSuscripcion,
    restantes: Int,
    modifier: Modifier = Modifier,
) {
    val total = planActivo.drinksPerMonth
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = RituHomeBeige.copy(alpha = 0.65f),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Saldo del mes",
                    color = RituHomeNavy.copy(alpha = 0.62f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = PlusJakartaSans,
                )
                Text(
                    "$restantes de $total cafés",
                    color = RituHomeNavy,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PlusJakartaSans,
                )
            }
            RituPlanSaldoProgressBar(
                remaining = restantes,
                total = total,
            )
        }
    }
}

/**
 * Branch order matters: the low-count checks run before the untouched-month check. For example, a
 * 3-drink plan with 3 left reads "Te quedan 3 cafés" rather than "Empieza tu ritual del mes hoy".
 * A 10-drink plan with 6 left reads "Llevas 4 de 10 · te quedan 6". A count above the total makes
 * the consumed value negative in the last branch.
 */
private fun saldoMotivacionBebidasCopy(restantes: Int, total: Int): String {
    val consumidos = total - restantes
    return when {
        restantes <= 0 -> "Usaste tus cafés del mes · renueva tu plan"
        restantes == 1 -> "Te queda 1 café · aprovecha tu ritual"
        restantes <= 3 -> "Te quedan $restantes cafés · sigue tu ritual"
        consumidos == 0 -> "Empieza tu ritual del mes hoy"
        else -> "Llevas $consumidos de $total · te quedan $restantes"
    }
}

/**
 * Unlike the drinks copy, this has no low-count branch beyond exactly 1. For example, a 2-gift
 * plan with 2 left reads "Comparte tu ritual con alguien hoy", and 1 left out of 3 hits the
 * single-gift message first.
 */
private fun saldoMotivacionRegalosCopy(restantes: Int, total: Int): String {
    val enviados = total - restantes
    return when {
        restantes <= 0 -> "Usaste tus regalos del mes"
        restantes == 1 -> "Te queda 1 regalo · invita a alguien especial"
        enviados == 0 -> "Comparte tu ritual con alguien hoy"
        else -> "Llevas $enviados regalos enviados · quedan $restantes"
    }
}

/** Tarjeta saldo + camino RITU para tab Perfil. */
@Composable
fun RituPlanSaldoPerfilCard(
    planActivo: PlanSuscripcion,
    bebidasRestantes: Int,
    regalosRestantes: Int = 0,
    regalosTotal: Int = 0,
    modifier: Modifier = Modifier,
) {
    // The level is derived from drinks alone; gift counts never affect it.
    val total = planActivo.drinksPerMonth
    val ritual = computeRituRitualNivel(bebidasRestantes, total)
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = RituHomeNavy,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column {
                    Text(
                        "Tu ritual del mes",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PlusJakartaSans,
                    )
                    Text(
                        planActivo.displayName,
                        color = RituGold,
                        fontSize = 11.sp,
                        fontFamily = InterFont,
                        modifier = Modifier.padding(top = 2.dp),
                    )
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        "$bebidasRestantes",
                        color = RituHomeBeige,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PlusJakartaSans,
                    )
                    Text(
                        "de $total cafés",
                        color = Color.White.copy(alpha = 0.65f),
                        fontSize = 10.sp,
                        fontFamily = InterFont,
                    )
                }
            }
            // The Perfil card passes its own track and bar colors to suit its navy background.
            RituPlanSaldoProgressBar(
                remaining = bebidasRestantes,
                total = total,
                trackColor = Color.White.copy(alpha = 0.15f),
                color = RituGold,
            )
            // The gift line depends on the regalosTotal argument, not on the plan's gift credits,
            // so it stays hidden unless the caller supplies a positive total.
            if (regalosTotal > 0) {
                Text(
                    "Regalos: $regalosRestantes de $regalosTotal este mes",
                    color = Color.White.copy(alpha = 0.72f),
                    fontSize = 11.sp,
                    fontFamily = InterFont,
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "Tu camino RITU",
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = PlusJakartaSans,
                    )
                    Text(
                        "Nivel ${ritual.nivel}/5",
                        color = RituGold,
                        fontSize = 10.sp,
                        fontFamily = InterFont,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Five segments are drawn, and a segment is filled while its index is below
                    // the level. For example, level 3 fills segments 0, 1 and 2 and leaves two
                    // dim.
                    repeat(5) { index ->
                        val lleno = index < ritual.nivel
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(4.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(
                                    if (lleno) RituGold else Color.White.copy(alpha = 0.2f),
                                ),
                        )
                    }
                }
                // The title and subtitle come from computeRituRitualNivel, so a change to its
                // title list changes both parts of this line.
                Text(
                    "${ritual.titulo} · ${ritual.subtitulo}",
                    color = Color.White.copy(alpha = 0.62f),
                    fontSize = 10.sp,
                    fontFamily = InterFont,
                    lineHeight = 14.sp,
                )
            }
        }
    }
}

@Composable
fun RituPlanSaldoActivarHint(modifier: Modifier = Modifier) {
    // Fixed prompt text; the caller's modifier is applied as given, so any placement or padding
    // comes from the caller.
    Text(
        "Activa tu plan para ver tus cafés del mes y tu camino RITU.",
        color = RituHomeNavy.copy(alpha = 0.55f),
        fontSize = 11.sp,
        fontFamily = InterFont,
        lineHeight = 15.sp,
        modifier = modifier,
    )
}
