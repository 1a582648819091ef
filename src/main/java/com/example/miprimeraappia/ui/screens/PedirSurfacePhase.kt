package com.example.miprimeraappia.ui.screens

/**
 * Private top-level enum, so it is visible only within this file.
 */
private enum class PedirSurfacePhase {
    Hub,
    Customize,
}
