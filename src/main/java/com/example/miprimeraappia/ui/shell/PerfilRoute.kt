package com.example.miprimeraappia.ui.shell

/** Navegación interna dentro de la pestaña Perfil. */
enum class PerfilRoute {
    /**
     * Adding a route means every exhaustive when over PerfilRoute must handle it.
     */
    Main,
    Suscripcion,
    MetodosPago,
    AgregarMetodo,
    Comunidad,
    Notificaciones,
    Ayuda,
    Configuracion,
    EditarPerfil,
    Logros
}
