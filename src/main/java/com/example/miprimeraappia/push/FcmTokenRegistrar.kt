package com.example.miprimeraappia.push

import android.util.Log
import com.example.miprimeraappia.network.RegisterFcmTokenRequest
import com.example.miprimeraappia.network.RituApiClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

object FcmTokenRegistrar {
    private const val TAG = "FcmTokenRegistrar"

    /**
     * Does nothing when no user is signed in.
     */
    suspend fun registerCurrentToken() {
        if (FirebaseAuth.getInstance().currentUser == null) return
        // Every failure but cancellation is logged and swallowed, so callers never see an exception.
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            if (token.isBlank()) return
            send(token)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w(TAG, "FCM token sync skipped: ${e.message}")
        }
    }

    /**
     * Registers a token handed in by the messaging service. Does nothing when no user is signed in.
     */
    suspend fun registerToken(token: String) {
        if (FirebaseAuth.getInstance().currentUser == null || token.isBlank()) return
        try {
            send(token)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w(TAG, "FCM token sync skipped: ${e.message}")
        }
    }

    private suspend fun send(token: String) {
        val env = RituApiClient.service.registerFcmToken(RegisterFcmTokenRequest(token))
        // A rejected registration is only logged. It is not retried here.
        if (!env.success) {
            Log.w(TAG, "FCM register failed: ${env.error}")
        }
    }
}
