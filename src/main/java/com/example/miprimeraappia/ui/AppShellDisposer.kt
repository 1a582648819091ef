/*
 * On dispose, sets every callback and the app context held by both push bridges back to null, so
 * they stop referring to this shell.
 */
package com.example.miprimeraappia.ui

import androidx.compose.runtime.DisposableEffectResult

import com.example.miprimeraappia.push.RituGiftPushBridge
import com.example.miprimeraappia.push.RituOrderPushBridge

internal class AppShellDisposer : DisposableEffectResult {
    override fun dispose() {
        RituGiftPushBridge.onGiftReceived = null
        RituOrderPushBridge.onOrderReady = null
        RituOrderPushBridge.onOpenPedidos = null
        RituOrderPushBridge.isAppInForeground = null
        RituOrderPushBridge.appContext = null
    }
}
