package com.example.miprimeraappia.ui.screens

/**
 * Holds one method so a no-argument click callback can report which method was tapped.
 */
private class MetodoClickCallback(
    private val onMetodoClick: (MetodoExtraccion) -> Unit,
    private val metodo: MetodoExtraccion,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        onMetodoClick(metodo)
    }
}
