/*
 * Holds fixed Compose UI pieces for the coffee gift flow: a banner, two button labels and a
 * preview that switches on the selected tab. Each piece is a lambda stored once in a private field
 * and handed out through a getter, so every caller gets the same instance.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituHomeNavy

internal object ComposableSingletonsRegalarCafeUi {
  // Banner shown when the recipient already has a RITU account
  private val bannerCuentaDetectada: @Composable () -> Unit = {
    Text(
        text = "\u2713 Cuenta RITU detectada \u2014 no hace falta que instale nada",
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        color = RituHomeNavy,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = PlusJakartaSans,
        textAlign = TextAlign.Center,
    )
  }

  /**
   * Returns the stored lambda instead of building a new one on each call.
   */
  fun getBannerCuentaDetectada(): @Composable () -> Unit = bannerCuentaDetectada

  /**
   * The RowScope receiver matches Row-based content slots such as Material 3 button content; the
   * body does not use the receiver.
   */
  private val botonCopiarLink: @Composable RowScope.() -> Unit = {
    Text(
        text = "Copiar link del regalo",
        color = RituHomeNavy,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = PlusJakartaSans,
    )
  }

  fun getBotonCopiarLink(): @Composable RowScope.() -> Unit = botonCopiarLink

  /**
   * Uses 15sp Bold, slightly heavier than the 14sp SemiBold copy-link label.
   */
  private val botonListo: @Composable RowScope.() -> Unit = {
    Text(
        text = "Listo",
        color = RituHomeNavy,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = PlusJakartaSans,
    )
  }

  fun getBotonListo(): @Composable RowScope.() -> Unit = botonListo

  /**
   * Has the AnimatedContent content shape, with the target tab as its argument; the tab alone
   * picks the block, and the receiver is unused.
   */
  private val vistaPreviaRegalo: @Composable AnimatedContentScope.(RegaloPreviewTab) -> Unit =
      { tab ->
        when (tab) {
          RegaloPreviewTab.Qr -> RegalarQrBlock(compact = true)
          RegaloPreviewTab.Codigo -> RegalarCodigoPendingBlock()
        }
      }

  fun getVistaPreviaRegalo():
      @Composable AnimatedContentScope.(RegaloPreviewTab) -> Unit = vistaPreviaRegalo
}
