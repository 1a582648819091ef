/*
 * Two-value enum, Light or Dark, that carries no per-value data.
 */
package com.example.miprimeraappia.ui.components

enum class RituPlanSaldoVariant { Light, Dark }
