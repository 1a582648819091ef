/*
 * Holds one shared gift callback, marked @Volatile so writes are seen across threads.
 */
package com.example.miprimeraappia.push

object RituGiftPushBridge {
    @Volatile
    var onGiftReceived: (() -> Unit)? = null
}
