/*
 * Adds one lazy-list row per subscription plan, each drawn by PlanCard with a flag that marks the
 * session's active plan. Tapping a card writes that plan into the caller-owned planEnCheckout
 * state. Tapping the plan that is already active changes nothing.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RituSessionState

/** Una tarjeta por plan; elegir un plan distinto del activo lo deja pendiente de checkout. */
internal fun LazyListScope.suscripcionPlanItems(
    list: List<PlanSuscripcion>,
    session: RituSessionState,
    planEnCheckout: MutableState<PlanSuscripcion?>
) {
    items(list) { plan ->
        val yaElegido = session.planActivo == plan
        // The click lambda is remembered with session and plan as keys, so it is rebuilt only when
        // one of them changes.
        val onClick = remember(session, plan) {
            {
                // Checks planActivo again when the click happens, instead of reusing yaElegido
                // from composition.
                if (session.planActivo != plan) {
                    planEnCheckout.value = plan
                }
            }
        }
        PlanCard(
            plan,
            yaElegido,
            onClick,
            Modifier
                .padding(horizontal = 18.dp, vertical = 6.dp)
        )
    }
}
