package com.example.miprimeraappia.ui.screens

/**
 * Holds one region so a no-argument click callback can report which region was tapped.
 */
private class RegionClickCallback(
    private val onRegionClick: (RegionProcedencia) -> Unit,
    private val region: RegionProcedencia,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        onRegionClick(region)
    }
}
