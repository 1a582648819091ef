package com.example.miprimeraappia.push

import android.content.Context

/**
 * Interruptores de Perfil › Notificaciones, guardados por el id de cada opción.
 * An option never switched is on.
 */
object NotificacionesPrefs {
    private const val PREFS = "ritu_notificaciones"

    fun isActiva(context: Context, id: String): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(id, true)

    fun setActiva(context: Context, id: String, activa: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(id, activa)
            .apply()
    }
}
