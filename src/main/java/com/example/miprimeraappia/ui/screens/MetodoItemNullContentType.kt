package com.example.miprimeraappia.ui.screens

// Default content type for list items: every item has none.
private object MetodoItemNullContentType : kotlin.jvm.functions.Function1<MetodoExtraccion, Nothing?> {
    /**
     * Returning null for every method puts all items in one shared content type.
     */
    override fun invoke(item: MetodoExtraccion): Nothing? {
        return null
    }
}
