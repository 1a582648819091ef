package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.SaborCafeTag

internal class PerfilSensorialKey(
    private val key: (SaborCafeTag) -> Any,
    private val items: List<SaborCafeTag>
) : (Int) -> Any {
    /**
     * Maps a list index to its tag's key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
