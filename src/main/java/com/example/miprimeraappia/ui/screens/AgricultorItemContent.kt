package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class AgricultorItemContent(
    private val items: List<AgricultorCard>,
    private val onAgricultorClick: (AgricultorCard) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on callback and item, so the card gets the same click lambda across
        // recompositions.
        val onClick = remember(onAgricultorClick, item) { { onAgricultorClick(item) } }
        AgricultorMiniCard(agricultor = item, onClick = onClick)
    }
}
