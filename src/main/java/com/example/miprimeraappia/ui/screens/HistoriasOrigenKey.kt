package com.example.miprimeraappia.ui.screens

internal class HistoriasOrigenKey(
    private val key: (AgricultorCard) -> Any,
    private val items: List<AgricultorCard>
) : (Int) -> Any {
    /**
     * Maps a list index to its item's key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
