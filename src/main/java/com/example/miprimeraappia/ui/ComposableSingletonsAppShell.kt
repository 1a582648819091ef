/*
 * Holds fixed composable lambdas for the sign-in prompt: a title, a message and two button labels,
 * all set in the Inter font.
 */
package com.example.miprimeraappia.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.interFont

internal object ComposableSingletonsAppShell {
    /**
     * Takes RowScope as a plain parameter rather than a receiver, so it fits slots typed
     * (RowScope) -> Unit.
     */
    val botonIniciarSesion: @Composable (RowScope) -> Unit = {
        Text(
            text = "Iniciar sesión",
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFont,
        )
    }
    /**
     * Receiver-style RowScope lambda with no colour set, so Text uses the surrounding content
     * colour.
     */
    val botonAhoraNo: @Composable RowScope.() -> Unit = {
        Text(
            text = "Ahora no",
            fontFamily = interFont,
        )
    }
    val tituloIniciaSesion: @Composable () -> Unit = {
        Text(
            text = "Inicia sesión",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = interFont,
        )
    }
    /**
     * The \n breaks the message into two lines, and lineHeight 20.sp spaces them above the 14.sp
     * text.
     */
    val mensajeIniciaSesion: @Composable () -> Unit = {
        Text(
            text = "Para hacer un pedido necesitas iniciar sesión.\n¡Solo toma un momento con tu número de celular!",
            fontSize = 14.sp,
            fontFamily = interFont,
            lineHeight = 20.sp,
        )
    }
}
