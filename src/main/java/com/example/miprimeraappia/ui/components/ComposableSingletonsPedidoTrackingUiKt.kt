/*
 * Holds three stored composable pieces: the labels "Calificar mi ritual" and "Seguir navegando",
 * and a filled back-arrow icon. Both labels are RowScope extensions, so they fit slots typed
 * RowScope.() -> Unit, such as Material3 button content. The icon takes no receiver.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

object ComposableSingletonsPedidoTrackingUiKt {
  /**
   * No textAlign is set, so the enclosing Row decides the label's horizontal position; only 4dp of
   * vertical padding is added.
   */
  internal val textoCalificarRitual: @Composable RowScope.() -> Unit = {
    Text(
      text = "Calificar mi ritual",
      modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
      color = Color.White,
      fontSize = 15.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = plusJakartaSans,
    )
  }

  /**
   * Screen readers announce this icon as "Home". The fixed rituHomeNavy tint replaces the content
   * color the parent would otherwise supply.
   */
  internal val iconoVolver: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.ArrowBack,
      contentDescription = "Home",
      tint = rituHomeNavy,
    )
  }

  /**
   * This label uses SemiBold, 14sp and 6dp vertical padding, where textoCalificarRitual uses Bold,
   * 15sp and 4dp.
   */
  internal val textoSeguirNavegando: @Composable RowScope.() -> Unit = {
    Text(
      text = "Seguir navegando",
      modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp),
      color = rituHomeNavy,
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = plusJakartaSans,
    )
  }
}
