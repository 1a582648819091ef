package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.CafeExplorarUi

private class ExplorarItemContentType(
    private val items: List<CafeExplorarUi>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        // Every item shares one content type, but items[i] still throws out of range.
        items[i]
        return null
    }
}
