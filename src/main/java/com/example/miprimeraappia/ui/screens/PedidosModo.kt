/*
 * Declares a two-value mode enum, Pedir and Regalar, holding no data.
 */
package com.example.miprimeraappia.ui.screens

/**
 * Declaration order sets ordinals: Pedir is 0, Regalar is 1.
 */
enum class PedidosModo { Pedir, Regalar }
