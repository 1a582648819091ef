/*
 * Holds one stored composable lambda that draws the label "Explorar cafés cerca" as centered,
 * white, bold 14sp text in plusJakartaSans. Because it is a val in an object, one lambda instance
 * is created and reused wherever it is passed as content.
 */
package com.example.miprimeraappia.ui.components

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

object ComposableSingletonsComunidadAprendeActionBarKt {
  /**
   * Zero horizontal padding leaves the width to the caller, while 14dp above and below adds to the
   * label's own height inside whatever container hosts it.
   */
  internal val textoExplorarCafes: @Composable () -> Unit = {
    Text(
      text = "Explorar cafés cerca",
      modifier = Modifier.padding(horizontal = 0.dp, vertical = 14.dp),
      color = Color.White,
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = plusJakartaSans,
      textAlign = TextAlign.Center,
    )
  }
}
