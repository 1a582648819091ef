package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.miprimeraappia.ui.state.MetodoPagoUi

private class MetodoPagoItemContent(
    private val items: List<MetodoPagoUi>,
    private val onEliminar: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so items must match the list's item count.
        val metodo = items[index]
        // Keyed on both inputs, so recompositions reuse one action until the callback or item
        // changes.
        val onEliminarItem = remember(onEliminar, metodo) {
            EliminarMetodoAction(onEliminar, metodo)
        }
        MetodoPagoRow(
            item = metodo,
            onEliminar = onEliminarItem,
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 6.dp)
        )
    }
}
