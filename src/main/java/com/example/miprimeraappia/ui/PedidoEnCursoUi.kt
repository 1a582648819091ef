package com.example.miprimeraappia.ui

/**
 * Defaults: backend fields are null until known, 8 prep minutes, and a start time taken when the
 * object is built.
 */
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
