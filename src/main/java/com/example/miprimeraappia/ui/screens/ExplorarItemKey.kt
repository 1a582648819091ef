package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.CafeExplorarUi

/**
 * Resolves the key for index i from items, so i must be a valid index.
 */
private class ExplorarItemKey(
    private val key: (Int, CafeExplorarUi) -> Any,
    private val items: List<CafeExplorarUi>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
