package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Message
import androidx.compose.material3.Icon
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

// Shared list items (section intros, headers and spacers) used by the profile "more" screens.
internal object `ComposableSingletons$PerfilMasScreensKt` {

  /**
   * Each item is held once in a val of this object, so every recomposition hands the lazy list the
   * same lambda instance. Intro blocks share one layout: a 20sp bold title, a 6dp gap, then a 13sp
   * muted body with 18sp line height.
   */
  internal val `lambda$345886853`: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Preferencias",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      Text(
          text = "Se aplican al pedir en cafés aliados y al armar un regalo.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      // This trailing 16dp gap sits inside the padded column, so the item that follows needs no
      // top spacing of its own.
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  /**
   * Section headers use the same 16dp horizontal padding as the intro blocks, so their text lines
   * up at the left edge. The 8dp vertical padding adds space above and below each header.
   */
  internal val `lambda$1611957638`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "PEDIR",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  /**
   * The 14dp spacers separate one section's rows from the next header. Each is its own list item,
   * so removing one closes only that gap.
   */
  internal val `lambda$_150868088`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  internal val `lambda$1115202697`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "REGALAR",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  internal val `lambda$_647623029`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  internal val `lambda$618447756`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "PRIVACIDAD Y LEGAL",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  internal val `lambda$_865554489`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  internal val `lambda$1463447209`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "DESARROLLO",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  internal val `lambda$_2008220703`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  internal val `lambda$400516296`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "APP",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  internal val `lambda$_2067041782`: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Elige qué te avisamos",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      Text(
          text = "Push y avisos dentro de la app. Puedes silenciar promos sin perder alertas de pedidos.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  internal val `lambda$_1558262968`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  internal val `lambda$_1049484154`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  internal val `lambda$_1909211052`: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Soporte RITU",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      // The hours are fixed text; nothing in this item checks the current time.
      Text(
          text = "Respuestas rápidas o contacto directo. Horario Lima: 9:00 – 21:00.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  /**
   * The only RowScope item, laid out as icon, 10dp gap, label. The icon has no content description
   * because the label beside it already names the action, so screen readers would otherwise
   * announce it twice. The label sets no color and takes its container's content color, while the
   * icon is always white.
   */
  internal val `lambda$697765061`: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Message,
        contentDescription = null,
        tint = Color.White,
    )
    Spacer(modifier = Modifier.width(10.dp))
    Text(text = "Escribir por WhatsApp", fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
        fontFamily = plusJakartaSans,)
  }

  /**
   * This gap is 18dp, wider than the 14dp used between the other sections.
   */
  internal val `lambda$_1564382890`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(18.dp))
  }

  internal val `lambda$_1391968809`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "PREGUNTAS FRECUENTES",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  internal val `lambda$_1047140647`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  internal val `lambda$_1729334591`: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Tu cuenta RITU",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      Text(
          text = "Nombre, correo y teléfono para recibir regalos en la app.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}
