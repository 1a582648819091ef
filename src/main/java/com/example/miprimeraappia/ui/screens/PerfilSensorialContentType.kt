package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.SaborCafeTag

internal class PerfilSensorialContentType(
    private val contentType: (SaborCafeTag) -> Any?,
    private val items: List<SaborCafeTag>
) : (Int) -> Any? {
    /**
     * Looks up the tag at index and returns its content type, which may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
