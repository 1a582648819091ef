package com.example.miprimeraappia.ui.screens

/**
 * Only two modes, so an exhaustive when needs just these branches.
 */
internal enum class ViewMode { Lista, Mapa }
