/*
 * Shows an uppercased, muted title over one compact card per café, in the order of the given list,
 * and reports the tapped café through onSeleccionar. Each card's time line joins the café's own
 * time text and its walking-distance label with a middle dot. An empty list leaves only the title.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.components.RituCafeListCardCompact
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.distanciaCaminandoLabel
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.TextMuted

/** Lista de cafeterías para elegir dónde pedir; tocar una la entrega a onSeleccionar. */
@Composable
fun PedirCafePickerPanel(
    titulo: String,
    cafes: List<CafeExplorarUi>,
    onSeleccionar: (CafeExplorarUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = titulo.uppercase(),
            color = TextMuted,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = PlusJakartaSans,
            letterSpacing = 0.8.sp,
        )
        // A plain forEach inside a non-scrolling Column composes every card at once, so any
        // scrolling comes from the caller's layout.
        cafes.forEach { cafe ->
            RituCafeListCardCompact(
                name = cafe.name,
                tagline = cafe.tagline,
                time = "${cafe.time} · ${cafe.distanciaCaminandoLabel()}",
                onClick = { onSeleccionar(cafe) },
            )
        }
    }
}
