package com.example.miprimeraappia.ui.screens

/**
 * Two contact channels; private top-level, so usable only within this file.
 */
private enum class RegalarContactoVia {
    Telefono,
    Correo,
}
