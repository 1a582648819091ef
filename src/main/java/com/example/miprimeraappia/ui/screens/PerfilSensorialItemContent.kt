package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.miprimeraappia.ui.state.ExplorarLaunchConfig
import com.example.miprimeraappia.ui.state.SaborCafeTag

internal class PerfilSensorialItemContent(
    private val items: List<SaborCafeTag>,
    private val onExplorarDescubre: (ExplorarLaunchConfig) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val tag = items[index]
        val label = tag.label
        // The launch config is built only when the chip is clicked, not during composition. Its
        // origin is always "Comunidad".
        val onClick = remember(onExplorarDescubre, tag) {
            { onExplorarDescubre(ExplorarLaunchConfig.desdeSabor(tag, origen = "Comunidad")) }
        }
        ComunidadPressableChip(
            label = label,
            onClick = onClick
        )
    }
}
