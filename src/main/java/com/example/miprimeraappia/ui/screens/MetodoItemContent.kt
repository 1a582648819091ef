package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Draws the card for the method at a given list position; tapping anywhere on it hands that method
 * to onMetodoClick.
 */
private class MetodoItemContent(
    private val items: List<MetodoExtraccion>,
    private val onMetodoClick: (MetodoExtraccion) -> Unit,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Index must lie within items, or this access throws.
        val extraccion = items[index]
        ComunidadPressableCard(
            onClick = { onMetodoClick(extraccion) },
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
        ) {
            // Fixed label styled like the region label; only the three texts below change per
            // item.
            Text(
                text = "MÉTODO",
                color = ComunidadColors.tagGold,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = plusJakartaSans,
                letterSpacing = 0.8.sp,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = extraccion.nombre,
                color = ComunidadColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Profile uses the name's color at 70% opacity, so it reads lighter than the name
            // above it.
            Text(
                text = extraccion.perfil,
                color = ComunidadColors.textPrimary.copy(alpha = 0.7f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = plusJakartaSans,
            )
            Spacer(modifier = Modifier.height(6.dp))
            // An explicit 18sp line height on 13sp text keeps a wrapped description evenly spaced.
            Text(
                text = extraccion.descripcion,
                color = ComunidadColors.textSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = plusJakartaSans,
                lineHeight = 18.sp,
            )
        }
    }
}
