/*
 * Shows a white launch screen with the brand logo, a tagline and a location footer, then hands
 * control back through a callback. The visible content fades in, holds briefly and then calls
 * onSplashComplete. The caller decides what happens next, typically navigating away.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.components.RituBrandLogo
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.TextMuted

import kotlinx.coroutines.delay

@Composable
fun SplashScreen(onSplashComplete: () -> Unit) {
    // Starts at 0 so the first frame shows no content; remember keeps the same Animatable across
    // recompositions, so the fade is not restarted.
    val alpha = remember { Animatable(0f) }
    // The constant key runs this sequence once per entry into composition; if the screen leaves
    // composition first, the coroutine is cancelled and the callback never fires.
    LaunchedEffect(Unit) {
        alpha.animateTo(1f, tween(600, easing = EaseOut))
        // The fade takes 600 ms and this holds for 900 ms, so the callback fires about 1.5 s after
        // launch.
        delay(900L)
        onSplashComplete()
    }

    // Because alpha follows background in the chain, the white fill is drawn outside the faded
    // layer, so only the logo and texts fade in.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)   // ← Blanco limpio
            .alpha(alpha.value),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RituBrandLogo(width = 120.dp, height = 90.dp)

            Spacer(Modifier.height(28.dp))

            Text(
                text          = "Tu café, siempre listo",
                color         = TextMuted,
                fontSize      = 13.sp,
                fontWeight    = FontWeight.Light,
                fontFamily    = InterFont,
                letterSpacing = 0.5.sp
            )
        }

        // Aligned within the Box rather than the Column, so it sits 40 dp above the bottom edge
        // regardless of the centered block.
        Text(
            text       = "Lima, Perú",
            modifier   = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp),
            color      = TextMuted.copy(alpha = 0.5f),
            fontSize   = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFont
        )
    }
}
