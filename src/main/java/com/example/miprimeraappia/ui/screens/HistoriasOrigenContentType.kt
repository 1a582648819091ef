package com.example.miprimeraappia.ui.screens

internal class HistoriasOrigenContentType(
    private val contentType: (AgricultorCard) -> Any?,
    private val items: List<AgricultorCard>
) : (Int) -> Any? {
    /**
     * Looks up the item at index and returns its content type, which may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
