/*
 * Navigation entries in list order; the Ordenes tab shows the label "Pedidos".
 */
package com.example.miprimeraappia.ui.shell

val rituNavItems = listOf(
    NavItem(RituTab.Home, "Home"),
    NavItem(RituTab.Descubre, "Descubre"),
    NavItem(RituTab.Ordenes, "Pedidos"),
    NavItem(RituTab.Perfil, "Perfil")
)
