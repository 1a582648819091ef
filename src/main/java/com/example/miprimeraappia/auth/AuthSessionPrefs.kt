/*
 * Keeps a completion flag and a pending nine-digit phone in one private SharedPreferences file.
 * The flag reads false until set, clearSession drops both keys, and consumePendingPhone removes
 * the phone on its first valid read.
 */
package com.example.miprimeraappia.auth

import android.content.Context

/**
 * Persistencia ligera de la sesión local y del teléfono pendiente.
 * La sesión local se marca como completa con [markSessionComplete].
 */
object AuthSessionPrefs {
    private const val PREFS = "ritu_auth_session"
    private const val KEY_COMPLETED = "onboarding_auth_completed"
    private const val KEY_PENDING_PHONE = "pending_phone"

    fun hasLocalSession(context: Context): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_COMPLETED, false)
    }

    fun markSessionComplete(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_COMPLETED, true)
            .apply()
    }

    fun clearSession(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_COMPLETED)
            .remove(KEY_PENDING_PHONE)
            .apply()
    }

    fun savePendingPhone(context: Context, phone: String) {
        // Keeps only the digits, then the last nine, so "+34 600-123-456" becomes "600123456".
        // Fewer than nine digits saves nothing.
        val digits = phone.filter { it.isDigit() }.takeLast(9)
        if (digits.length < 9) return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_PHONE, digits)
            .apply()
    }

    fun consumePendingPhone(context: Context): String? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A stored value shorter than nine characters counts as absent and stays in place.
        val raw = prefs.getString(KEY_PENDING_PHONE, null)?.takeIf { it.length >= 9 }
        if (raw != null) {
            // The key is removed only when a value is returned, so each valid phone is handed out
            // once.
            prefs.edit().remove(KEY_PENDING_PHONE).apply()
        }
        return raw
    }
}
