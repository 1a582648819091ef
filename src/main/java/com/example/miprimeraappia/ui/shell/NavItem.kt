/*
 * Pairs a tab with the label text shown for it.
 */
package com.example.miprimeraappia.ui.shell

data class NavItem(val tab: RituTab, val label: String)
