package com.example.miprimeraappia.ui.screens

/**
 * As a data class, two entries with identical text compare equal.
 */
private data class AyudaFaq(val pregunta: String, val respuesta: String)
