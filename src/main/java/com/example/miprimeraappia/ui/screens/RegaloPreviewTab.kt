package com.example.miprimeraappia.ui.screens

/**
 * Two preview tabs; private top-level, so usable only within this file.
 */
private enum class RegaloPreviewTab { Qr, Codigo }
