/*
 * When the state flags a feedback request, shows the feedback and then clears the request in the
 * view model, so each request opens it once.
 */
package com.example.miprimeraappia.ui

import androidx.compose.runtime.MutableState

import com.example.miprimeraappia.ui.shell.RituShellState
import com.example.miprimeraappia.ui.shell.RituShellViewModel

private fun runPedidoFeedbackEffect(
    state: RituShellState,
    shellViewModel: RituShellViewModel,
    showFeedback: MutableState<Boolean>,
) {
    if (state.pedidoSolicitarFeedback) {
        showFeedback.value = true
        shellViewModel.clearPedidoFeedbackRequest()
    }
}
