/*
 * The five actions that a home hero banner can be tied to.
 */
package com.example.miprimeraappia.ui.state

enum class HomeHeroBannerAction {
    ComunidadProcedencia,
    Suscripcion,
    Pedir,
    PedirCafeDestacado,
    Regalar,
}
