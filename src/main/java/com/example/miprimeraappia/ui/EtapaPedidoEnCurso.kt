/*
 * Lists the three stages an in-progress order passes through, from preparing to ready.
 */
package com.example.miprimeraappia.ui

enum class EtapaPedidoEnCurso {
    Preparando,
    Sirviendo,
    Listo,
}
