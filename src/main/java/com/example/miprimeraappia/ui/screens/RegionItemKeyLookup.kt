package com.example.miprimeraappia.ui.screens

// Maps a list index to the key of the item at that position.
private class RegionItemKeyLookup(
    private val key: kotlin.jvm.functions.Function1<RegionProcedencia, kotlin.Any>,
    private val items: List<RegionProcedencia>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any> {
    /**
     * Index must lie within items; the key comes from the item itself, not from its position.
     */
    override fun invoke(index: kotlin.Int): kotlin.Any {
        return key(items[index])
    }
}
