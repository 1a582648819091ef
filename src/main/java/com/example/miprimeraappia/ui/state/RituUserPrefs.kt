/*
 * Stores the default drink and gift-message preferences.
 */
package com.example.miprimeraappia.ui.state

/** Preferencias del usuario. */
data class RituUserPrefs(
    val bebidaDefault: String = "Americano",
    val mensajeRegaloDefault: String = "¡Un café para ti!",
)
{
    /**
     * Any drink missing from rituBebidasPlan becomes Americano.
     */
    fun normalizedBebida(): String = if (bebidaDefault in rituBebidasPlan) bebidaDefault else "Americano"
}
