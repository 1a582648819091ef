/*
 * Provides a shared back-arrow icon and a header row that pairs it with a bold screen title. The
 * header only reports the tap through onBack and leaves navigation to the caller.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * Stored as a composable value so it can be passed straight as an IconButton content slot;
 * "Volver" is the label accessibility services read.
 */
val volverIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Volver",
        tint = rituHomeNavy
    )
}

/** Cabecera de pantalla interna: flecha de volver y título. */
@Composable
fun RituScreenHeader(title: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // The start padding is only 4 dp because the IconButton already gives the arrow its own touch
    // area. The 20 dp at the end keeps long titles away from the screen edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 12.dp, end = 20.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack, content = volverIcon)
        Text(
            text = title,
            color = rituHomeNavy,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans
        )
    }
}
