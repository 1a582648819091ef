package com.example.miprimeraappia.ui.screens

/**
 * Maps a list index to that item's key; index must be within items.
 */
private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
