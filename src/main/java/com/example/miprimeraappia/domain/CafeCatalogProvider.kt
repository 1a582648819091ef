/*
 * Supplies cafe catalogs for the UI; both functions return an empty list.
 */
package com.example.miprimeraappia.domain

import com.example.miprimeraappia.ui.state.CafeExplorarUi

object CafeCatalogProvider {
    fun localFallback(): List<CafeExplorarUi> = emptyList()

    fun initialCatalog(): List<CafeExplorarUi> = emptyList()
}
