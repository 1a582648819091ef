package com.example.miprimeraappia.ui.screens

/**
 * Returns null for every item, whatever is passed in.
 */
internal object PerfilSensorialNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
