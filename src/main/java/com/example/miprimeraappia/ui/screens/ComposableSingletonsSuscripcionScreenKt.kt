package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * Each lambda is built once with the object and returned by reference from its getter, so every
 * caller gets the same instance.
 */
object `ComposableSingletons$SuscripcionScreenKt` {
  /**
   * The RowScope receiver means this is placed as the content of a Row slot.
   */
  private val lambda_43703891: @Composable RowScope.() -> Unit = {
    Text(
        text = "Volver a alturas",
        modifier = Modifier.padding(vertical = 4.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = plusJakartaSans,
    )
  }

  fun `getLambda$_43703891$app`(): @Composable RowScope.() -> Unit = lambda_43703891

  private val lambda_1253539009: @Composable RowScope.() -> Unit = {
    Text(
        text = "Ver Comunidad RITU en Surco",
        modifier = Modifier.padding(vertical = 6.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
    )
  }

  fun `getLambda$1253539009$app`(): @Composable RowScope.() -> Unit = lambda_1253539009

  // Header item of the plan list
  private val lambda_1727035446: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 18.dp)) {
      Text(
          text = "Elige tu altura de ritual",
          color = rituHomeNavy,
          fontSize = 22.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      // Title and subtitle sit 6.dp apart, and the Column's 18.dp horizontal padding applies to
      // both.
      Spacer(Modifier.height(6.dp))
      Text(
          text = "Cada altura define cu\u00e1ntos caf\u00e9s incluye tu mes. Los extras se cobran aparte con tu tarjeta.",
          color = Color(0xFF6B7280),
          fontSize = 13.sp,
          fontFamily = interFont,
          lineHeight = 18.sp,
      )
      // The 16.dp bottom gap belongs to the header item itself, so it separates the subtitle from
      // the first plan in the list.
      Spacer(Modifier.height(16.dp))
    }
  }

  fun `getLambda$1727035446$app`(): @Composable LazyItemScope.() -> Unit = lambda_1727035446
}
