/*
 * Four navigation tabs; the shell state starts on Home.
 */
package com.example.miprimeraappia.ui.shell

enum class RituTab {
    Home,
    Descubre,
    Ordenes,
    Perfil,
}
