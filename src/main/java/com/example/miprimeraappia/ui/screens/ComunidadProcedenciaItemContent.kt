package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders one card per index in a lazy list. The index must lie inside items, or the lookup
 * throws.
 */
internal class ComunidadProcedenciaItemContent(
    private val items: List<RegionProcedencia>,
    private val onRegionClick: (RegionProcedencia) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on callback and item, so the click lambda stays the same object between
        // recompositions until either one changes.
        val onClick = remember(onRegionClick, item) { { onRegionClick(item) } }
        ComunidadPressableCard(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp)
        ) {
            ComunidadProcedenciaCardBody(item)
        }
    }
}
