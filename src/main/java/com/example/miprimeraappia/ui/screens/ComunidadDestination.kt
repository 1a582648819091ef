package com.example.miprimeraappia.ui.screens

/**
 * Declaration order fixes each entry's ordinal, so reordering changes those values.
 */
private enum class ComunidadDestination {
    Hub,
    Procedencia,
    Metodos
}
