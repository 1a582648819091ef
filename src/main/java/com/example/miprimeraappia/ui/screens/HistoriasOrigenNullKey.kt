package com.example.miprimeraappia.ui.screens

/**
 * Returns null for every item, whatever is passed in.
 */
internal object HistoriasOrigenNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
