package com.example.miprimeraappia.ui.screens

// Default content type for lazy list items: none.
private object ContentTypeNull : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every item reports the same null type.
     */
    override fun invoke(p1: Any?) = null
}
