package com.example.miprimeraappia.ui.screens

// Default content type for list items: every item has none.
private object RegionItemNullContentType : kotlin.jvm.functions.Function1<RegionProcedencia, Nothing?> {
    /**
     * Returning null for every region puts all items in one shared content type.
     */
    override fun invoke(item: RegionProcedencia): Nothing? {
        return null
    }
}
