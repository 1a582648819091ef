package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * Kept as a composable lambda so it can be passed as slot content. Full width with centred text
 * keeps the label centred across its container, with 12dp above and below.
 */
val verPlanRitualLabel: @Composable () -> Unit = {
    Text(
        text = "Ver Plan Ritual",
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        color = rituHomeNavy,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        textAlign = TextAlign.Center
    )
}
