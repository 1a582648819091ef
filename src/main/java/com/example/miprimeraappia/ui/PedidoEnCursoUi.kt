/*
 * Models an in-progress order and derives its stage and countdown text. A backend status maps to a
 * stage and a time label gives the prep minutes. The start time plus the prep minutes give the
 * seconds left, which pedidoTiempoEtapaLabel formats for each stage.
 */
package com.example.miprimeraappia.ui

data class PedidoEnCursoUi(
    val cafeteria: String,
    val bebida: String,
    val orderCode: String = "",
    val backendOrderId: Int? = null,
    val backendStatus: String? = null,
    val opcionesResumen: String = "",
    val etapa: EtapaPedidoEnCurso = EtapaPedidoEnCurso.Preparando,
    val prepMinutes: Int = 8,
    val startedAtMillis: Long = System.currentTimeMillis(),
)

/**
 * Matching ignores case: "preparing" maps to Sirviendo, and null or unknown values fall back to
 * Preparando, the same as "pending".
 */
internal fun mapBackendStatusToEtapa(status: String?): EtapaPedidoEnCurso =
    when (status?.lowercase()) {
        "preparing" -> EtapaPedidoEnCurso.Sirviendo
        "ready" -> EtapaPedidoEnCurso.Listo
        "pending" -> EtapaPedidoEnCurso.Preparando
        else -> EtapaPedidoEnCurso.Preparando
    }

/**
 * Uses the first run of digits, clamped to 1..45. So "10-15 min" gives 10, "60 min" gives 45, and
 * a label with no digits gives 8.
 */
internal fun parsePrepMinutesFromLabel(timeLabel: String): Int =
    "(\\d+)".toRegex().find(timeLabel)?.groupValues?.get(1)?.toIntOrNull()?.coerceIn(1, 45) ?: 8

internal fun formatPedidoCountdown(totalSeconds: Int): String {
    val m = totalSeconds / 60
    val s = totalSeconds % 60
    return "%d:%02d".format(m, s)
}

/**
 * Returns null once the order is ready. Otherwise, with 8 minutes (480 s) and 125 s elapsed, it
 * returns 355, and it never goes below zero.
 */
internal fun pedidoRemainingSeconds(pedido: PedidoEnCursoUi, nowMillis: Long = System.currentTimeMillis()): Int? {
    if (pedido.etapa == EtapaPedidoEnCurso.Listo) return null
    val totalSec = pedido.prepMinutes * 60
    val elapsed = ((nowMillis - pedido.startedAtMillis) / 1000L).toInt().coerceAtLeast(0)
    val remaining = totalSec - elapsed
    return remaining.coerceAtLeast(0)
}

internal fun pedidoTiempoEtapaLabel(pedido: PedidoEnCursoUi, remainingSeconds: Int?): String =
    when (pedido.etapa) {
        EtapaPedidoEnCurso.Preparando ->
            if (remainingSeconds != null) "Listo en ${formatPedidoCountdown(remainingSeconds)}"
            else "Preparando…"
        EtapaPedidoEnCurso.Sirviendo ->
            if (remainingSeconds != null) "Casi listo · ${formatPedidoCountdown(remainingSeconds)}"
            else "Sirviendo…"
        EtapaPedidoEnCurso.Listo ->
            "Ve a la barra con tu código"
    }
