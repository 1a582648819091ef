package com.example.miprimeraappia.ui.state

sealed class PedidoSyncStatus {
    data object Idle : PedidoSyncStatus()
    data class Syncing(val bebida: String) : PedidoSyncStatus()
    /**
     * When omitted, orderId falls back to 0 and status to "preparing".
     */
    data class Synced(
        val orderCode: String,
        val orderId: Int = 0,
        val status: String = "preparing",
    ) : PedidoSyncStatus()
    /** refused: the backend refused the order, so it is not in progress. */
    data class Failed(val message: String, val refused: Boolean = false) : PedidoSyncStatus()
}
