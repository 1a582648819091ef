/*
 * Keeps two stored composable labels, "Pedir mi ritual" and "Regalar un ritual", that share font,
 * size, weight, padding and centering and differ only in text color: white versus rituHomeNavy.
 * Each lambda is created once in the object and can be handed to a caller as slot content.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

object ComposableSingletonsComunidadPedirRegalarBarKt {
  /**
   * fillMaxWidth comes before padding, so the text spans the parent's full width and
   * TextAlign.Center centers it within that width, inset 12dp at the sides and 14dp top and
   * bottom.
   */
  internal val textoPedirRitual: @Composable () -> Unit = {
    Text(
      text = "Pedir mi ritual",
      modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
      color = Color.White,
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = plusJakartaSans,
      textAlign = TextAlign.Center,
    )
  }

  /**
   * Uses the same modifier chain as textoPedirRitual, so both labels get the same width and height
   * and line up when shown together.
   */
  internal val textoRegalarRitual: @Composable () -> Unit = {
    Text(
      text = "Regalar un ritual",
      modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
      color = rituHomeNavy,
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = plusJakartaSans,
      textAlign = TextAlign.Center,
    )
  }
}
