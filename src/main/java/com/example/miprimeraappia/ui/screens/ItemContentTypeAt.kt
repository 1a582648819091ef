package com.example.miprimeraappia.ui.screens

/**
 * Maps a list index to that item's content type; index must be within items.
 */
private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
