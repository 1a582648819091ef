package com.example.miprimeraappia.push

import android.content.Context

object RituOrderPushBridge {
    @Volatile
    var appContext: Context? = null

    @Volatile
    var onOrderReady: ((String?) -> Unit)? = null

    @Volatile
    var isAppInForeground: (() -> Boolean)? = null

    @Volatile
    var onOpenPedidos: (() -> Unit)? = null

    /**
     * If isAppInForeground is unset, this counts as background. In the foreground, cafeName is
     * dropped. In the background, the notice is posted with appContext, or with [context] (the
     * messaging service's) once the shell has cleared it.
     */
    fun notifyOrderReady(orderCode: String?, cafeName: String?, context: Context? = null) {
        val foreground = isAppInForeground?.invoke() == true
        if (foreground) {
            onOrderReady?.invoke(orderCode)
        } else {
            (appContext ?: context)?.let { ctx ->
                RituPushNotifier.showOrderReady(ctx, orderCode, cafeName)
            }
        }
    }
}
