package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.MetodoPagoUi

/**
 * Wraps one item's id into a no-argument callback for its row.
 */
private class EliminarMetodoAction(
    private val onEliminar: (String) -> Unit,
    private val metodo: MetodoPagoUi
) : () -> Unit {
    override fun invoke() {
        onEliminar(metodo.id)
    }
}
