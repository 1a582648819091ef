/*
 * Sends the card number, CVV and email held in Compose state to tokenizeCard along with the
 * expiry, then passes the selected plan and the returned token to onActivateAndOrder. On both the
 * failure path and the success path, payingState is set back to false.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.runtime.MutableState
import com.example.miprimeraappia.network.tokenizeCard
import com.example.miprimeraappia.ui.state.PlanSuscripcion

suspend fun planCheckoutPayment(
    mm: String,
    fullYear: String,
    onActivateAndOrder: (PlanSuscripcion, String) -> Unit,
    cardNumberState: MutableState<String>,
    cvvState: MutableState<String>,
    emailState: MutableState<String>,
    payErrorState: MutableState<String>,
    payingState: MutableState<Boolean>,
    planElegidoState: MutableState<PlanSuscripcion>,
) {
    val digits = cardNumberState.value
    val cvvDigits = cvvState.value
    val em = emailState.value
    val (token, tokErr) = tokenizeCard(digits, cvvDigits, mm, fullYear, em)
    if (token == null) {
        // A null token ends the flow here. The message is tokErr or a fixed fallback, and
        // onActivateAndOrder is never called.
        payErrorState.value = tokErr ?: "No se pudo procesar la tarjeta"
        payingState.value = false
        return
    }
    onActivateAndOrder(planElegidoState.value, token)
    payingState.value = false
}
