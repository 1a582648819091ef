/*
 * Draws a full-width bar with two equal-width tappable cards, laid out side by side. The navy card
 * calls onPedir and the gold card calls onRegalar. Each card shows a bold title over a dimmer
 * subtitle. The bar holds no state, so the caller supplies both callbacks and decides what each
 * tap does.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeNavy

@Composable
fun ComunidadPedirRegalarBar(
    onPedir: () -> Unit,
    onRegalar: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then the navigation-bar inset, then the 20/12 dp padding.
    // This keeps the buttons above the system navigation bar with a fixed gap inside the inset.
    // Top alignment lines up the card tops when their heights differ.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both cards use weight(1f), so they split the row width equally after the 10 dp gap. For
        // example, a 360 dp row minus 40 dp of padding and 10 dp of gap gives each card 155 dp. A
        // Surface with onClick makes the whole card the touch target.
        Surface(
            onClick = onPedir,
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(14.dp),
            color = RituHomeNavy,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = "Pedir una bebida",
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                // maxLines = 2 stops a long subtitle from growing the card past two lines in
                // narrow layouts.
                Text(
                    text = "A alguien de esta chincheta",
                    color = Color.White.copy(alpha = 0.72f),
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 2,
                )
            }
        }
        // This card mirrors the first one, with the colours swapped: a gold background with navy
        // text.
        Surface(
            onClick = onRegalar,
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(14.dp),
            color = RituGold,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = "Regalar una bebida",
                    color = RituHomeNavy,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                // Alpha 0.78 on navy is slightly stronger than the 0.72 on white in the first
                // card.
                Text(
                    text = "A alguien de esta chincheta",
                    color = RituHomeNavy.copy(alpha = 0.78f),
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 2,
                )
            }
        }
    }
}
