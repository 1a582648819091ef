package com.example.miprimeraappia.ui.screens

// Maps a list index to the content type of the item at that position.
private class RegionItemContentTypeLookup(
    private val contentType: kotlin.jvm.functions.Function1<RegionProcedencia, kotlin.Any?>,
    private val items: List<RegionProcedencia>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any?> {
    /**
     * Index must lie within items; a null from contentType is passed through unchanged.
     */
    override fun invoke(index: kotlin.Int): kotlin.Any? {
        return contentType(items[index])
    }
}
