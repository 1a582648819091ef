package com.example.miprimeraappia.ui.screens

import com.example.miprimeraappia.ui.state.RegaloEnvioPayload

private class EnviarRegaloAction(
    private val onEnviarRegalo: suspend (RegaloEnvioPayload) -> RegaloEnvioPayload
) : suspend (RegaloEnvioPayload) -> RegaloEnvioPayload {
    /**
     * Passes the payload through and returns whatever onEnviarRegalo returns, suspending until it
     * does.
     */
    override suspend fun invoke(payload: RegaloEnvioPayload): RegaloEnvioPayload {
        return onEnviarRegalo(payload)
    }
}
