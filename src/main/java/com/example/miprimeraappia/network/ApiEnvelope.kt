package com.example.miprimeraappia.network

/** Envoltura común de todas las respuestas del backend. */
data class ApiEnvelope<T>(
    val success: Boolean,
    val data: T? = null,
    val error: String? = null,
)
