package com.example.miprimeraappia.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.miprimeraappia.domain.RituSenseEngine
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PlanSuscripcion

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
    // Shows nothing when the engine rules out a prediction for this history; the remembered values
    // below are then not computed.
    if (!RituSenseEngine.shouldShowPrediccion(historial)) return

    // Rebuilt only when the history or plan coffees change.
    val sensorial = remember(historial, cafesEnPlan) {
        RituSenseEngine.buildPerfil(historial, cafesEnPlan)
    }
    // Also keyed on bebidaDefault, which the prediction takes as input.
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
