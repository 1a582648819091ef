package com.example.miprimeraappia.auth

import android.content.Context

/**
 * Códigos de regalos recibidos cuyo aviso ya se mostró, para no repetirlo.
 * Codes are stored upper-cased.
 */
object GiftSeenPrefs {
    private const val PREFS = "ritu_gift_notified"
    private const val KEY_CODES = "notified_codes"

    fun getNotifiedCodes(context: Context): Set<String> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getStringSet(KEY_CODES, emptySet())
            .orEmpty()
            .toSet()

    fun markNotified(context: Context, code: String) {
        val codes = getNotifiedCodes(context) + code.trim().uppercase()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putStringSet(KEY_CODES, codes)
            .apply()
    }
}
