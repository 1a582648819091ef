package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Draws one region's texts inside the card's column; only the three region fields vary between
 * cards.
 */
private class RegionCardContent(
    private val region: RegionProcedencia,
) {
    @Composable
    fun ColumnScope.Content() {
        // Kotlin's uppercase() ignores the device locale, so the label's casing is the same on
        // every device.
        Text(
            text = region.region.uppercase(),
            color = ComunidadColors.tagGold,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = plusJakartaSans,
            letterSpacing = 0.8.sp,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = region.altitud,
            color = ComunidadColors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Unlike the method description, notes keep the default line height.
        Text(
            text = region.notas,
            color = ComunidadColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = plusJakartaSans,
        )
    }
}
