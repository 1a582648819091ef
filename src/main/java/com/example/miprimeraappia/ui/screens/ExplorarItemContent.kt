package com.example.miprimeraappia.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.miprimeraappia.domain.CafeMatchResult
import com.example.miprimeraappia.ui.components.RituCafeListCard
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.distanciaCaminandoLabel

/**
 * Renders row i of the explore list. The RituSense block appears only in the row whose index
 * equals ritualInsertIndex.
 */
private class ExplorarItemContent(
    private val items: List<CafeExplorarUi>,
    private val ritualInsertIndex: Int,
    private val historial: List<CafeExplorarUi>,
    private val cafesEnPlan: List<CafeExplorarUi>,
    private val bebidaDefault: String,
    private val onPedirRitual: () -> Unit,
    private val planActivo: PlanSuscripcion,
    private val matchByCafe: Map<String, CafeMatchResult>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val ui = items[i]
        // El bloque RituSense se intercala antes del café en la posición indicada
        if (i == ritualInsertIndex) {
            val modifier = Modifier.padding(bottom = 4.dp)
            RituSenseMomentBlock(
                historial = historial,
                cafesEnPlan = cafesEnPlan,
                bebidaPorDefecto = bebidaDefault,
                onPedirRitual = onPedirRitual,
                modifier = modifier,
                compacto = true,
                planActivo = planActivo,
            )
        }
        RituCafeListCard(
            name = ui.name,
            rating = ui.rating,
            time = ui.time,
            tagline = ui.tagline + if (ui.incluidaEnPlan) " · Incluida en plan" else "",
            onClick = { ui.onClick?.invoke() },
            matchPercent = matchByCafe[ui.id]?.matchPercent,
            distanceText = distanciaCaminandoLabel(ui),
            onVerEnMapa = {
                val uri = Uri.parse("geo:${ui.lat},${ui.lng}?q=${ui.lat},${ui.lng}(${Uri.encode(ui.name)})")
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            },
        )
    }
}
