package com.example.miprimeraappia.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * The auto-mirrored arrow flips in right-to-left layouts, and the content description gives screen
 * readers a spoken label.
 */
val volverIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Volver",
        tint = rituHomeNavy
    )
}
