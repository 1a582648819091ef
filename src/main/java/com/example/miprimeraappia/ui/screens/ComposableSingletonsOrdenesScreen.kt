/*
 * Holds two composable lambdas scoped to LazyItemScope that each emit an 8dp vertical Spacer, so a
 * lazy list can add one as an item for fixed trailing space.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Being vals in an object, each lambda is built once and reused on every composition.
 */
object `ComposableSingletonsOrdenesScreenKt` {
    /**
     * 8dp spacer list item
     */
    internal val espacioFinal: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    /**
     * 8dp spacer list item
     */
    internal val segundoEspacioFinal: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
