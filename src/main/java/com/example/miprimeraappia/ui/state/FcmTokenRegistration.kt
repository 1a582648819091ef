/*
 * Exposes FcmTokenRegistrar.registerCurrentToken to this module as an internal suspend function.
 */
package com.example.miprimeraappia.ui.state

import com.example.miprimeraappia.push.FcmTokenRegistrar

internal suspend fun registerFcmToken() {
    FcmTokenRegistrar.registerCurrentToken()
}
