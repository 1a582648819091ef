package com.example.miprimeraappia.ui.state

/**
 * Estado completo de sesión.
 */
data class RituSessionState(
    val profile: RituUserProfile = RituUserProfile(),
    val prefs: RituUserPrefs = RituUserPrefs(),
    val planActivo: PlanSuscripcion? = null,
    val bebidasRestantes: Int = 0,
    val regalosRestantes: Int = 0,
    val ritual: RituRitualState = RituRitualState(),
    val giftStatusByCode: Map<String, String> = emptyMap(),
    val regalosRecibidos: List<RegaloRecibidoUi> = emptyList(),
    val metodosPago: List<MetodoPagoUi> = listOf(
        MetodoPagoUi(
            id = "demo-yape",
            tipo = MetodoPagoTipo.Yape,
            maskedLabel = "999 888 777",
            isDefault = true,
        ),
    ),
    val historialPedidos: List<PedidoHistorialItem> = emptyList(),
    val feedbackPedidos: List<PedidoFeedbackEntry> = emptyList(),
) {
    /** Compras extra: se permiten con cualquier método de pago listado. */
    val tieneTarjetaParaExtras: Boolean get() = metodosPago.isNotEmpty()
}
