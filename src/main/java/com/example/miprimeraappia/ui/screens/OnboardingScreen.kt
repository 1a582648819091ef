/*
 * Shows a three-step swipeable onboarding flow and reports either finishing or skipping to the
 * caller. The private `pages` list feeds both the screen body and the pager content lambda. The
 * pager state's `currentPage` picks the step label, the emoji panel and the dot indicator drawn
 * outside the pager, while the pager itself draws each page's title and subtitle. The bottom
 * button either animates to the next page or, on the last page, calls `onComplete`.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.theme.AccentGreen
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy
import kotlinx.coroutines.launch

/**
 * Content for one onboarding step; `lightBg` picks the colour scheme: true gives a beige panel
 * with a navy step label, false gives a navy panel with a green step label.
 */
private data class OnboardingPage(
    val step: String,
    val title: String,
    val subtitle: String,
    val emoji: String,
    val lightBg: Boolean
)

/**
 * The order here is the page order, and its size sets the pager's page count, the number of dots
 * and the last index the button checks, so adding or removing entries updates all three.
 */
private val pages = listOf(
        OnboardingPage("1. NO ES DELIVERY", "Pide antes\nde llegar", "RITU no lleva el café a tu casa. Lo preparas en la app y lo recoges en barra, sin fila.", "🏃", true),
        OnboardingPage("2. TU PLAN", "X cafés al mes\nsin sorpresas", "Elige un plan (desde 6 cafés/mes). Cada pedido incluido descuenta de tu saldo. Extras solo si quieres.", "📋", false),
        OnboardingPage("3. PRIMER PEDIDO", "Empieza en\nNeira Café", "Tu ritual favorito, listo cuando llegues. Personaliza, confirma y muestra tu código en barra.", "☕", true)
)

/**
 * `onSkip` defaults to `onComplete`, so callers that pass only one callback treat skipping the
 * same as finishing.
 */
@Composable
fun OnboardingScreen(onComplete: () -> Unit, onSkip: () -> Unit = onComplete) {
    /**
     * The count is passed as a lambda, so the pager asks for `pages.size` when it needs it rather
     * than receiving a fixed number.
     */
    val state = rememberPagerState(pageCount = { pages.size })
    val scope = rememberCoroutineScope()
    /**
     * Indexing by `currentPage` assumes `pages` is never empty. Because the header and panel
     * follow `currentPage` rather than the swipe offset, they switch in one step instead of
     * sliding with the pager.
     */
    val page = pages[state.currentPage]
    Box(Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.TopStart) {
        // Declared first in the Box and aligned to the top end, so it sits above the Column's 88dp
        // top spacer and does not push the column's content down.
        TextButton(onClick = onSkip, modifier = Modifier.align(Alignment.TopEnd).padding(top = 48.dp, end = 12.dp), content = OnboardingScreenContenido.saltarLabel)
        Column(Modifier.fillMaxSize().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(88.dp))
            Text(page.step, color = if (page.lightBg) RituHomeNavy else AccentGreen, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans, letterSpacing = 0.5.sp)
            Spacer(Modifier.height(24.dp))
            // The gradient runs from the theme colour to a fixed tint of similar tone, chosen by
            // the current page's `lightBg` flag.
            Box(Modifier.fillMaxWidth().height(280.dp).clip(RoundedCornerShape(28.dp)).background(if (page.lightBg) Brush.linearGradient(listOf(RituHomeBeige, Color(0xFFF5F0E8))) else Brush.linearGradient(listOf(RituHomeNavy, Color(0xFF253547)))), contentAlignment = Alignment.Center) {
                Text(page.emoji, fontSize = 88.sp)
            }
            Spacer(Modifier.height(28.dp))
            // Only the title and subtitle are inside the pager; the label, panel, dots and button
            // stay fixed while the pages swipe.
            HorizontalPager(state = state, modifier = Modifier.fillMaxWidth(), pageContent = OnboardingScreenContenido.paginaContenido)
            // The weighted spacer takes all leftover height, which pushes the dots and the button
            // to the bottom of the screen.
            Spacer(Modifier.weight(1f))
            Row(modifier = Modifier.padding(bottom = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // The dot whose index equals `currentPage` is drawn larger (8dp) and green; all
                // the others are 6dp and grey.
                repeat(pages.size) { i -> Box(Modifier.size(if (i == state.currentPage) 8.dp else 6.dp).clip(CircleShape).background(if (i == state.currentPage) AccentGreen else Color(0xFFD4D4D4))) }
            }
            // `animateScrollToPage` is a suspend function, so it runs in the composition's
            // coroutine scope. With three pages, `lastIndex` is 2, so pages 0 and 1 move forward
            // and page 2 calls `onComplete`.
            Button(onClick = { if (state.currentPage < pages.lastIndex) scope.launch { state.animateScrollToPage(state.currentPage + 1) } else onComplete() }, modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp), shape = RoundedCornerShape(28.dp), colors = ButtonDefaults.buttonColors(containerColor = AccentGreen)) {
                Text(if (state.currentPage < pages.lastIndex) "Siguiente" else "Pedir mi primer café", modifier = Modifier.padding(vertical = 4.dp), fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
            }
        }
    }
}

/**
 * Holds the composable lambdas passed to the skip button and the pager, kept as values so the
 * screen body can pass them by reference.
 */
private object OnboardingScreenContenido {
    /**
     * Skip label
     */
    val saltarLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Saltar",
            color = Color(0xFF6B7280),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = plusJakartaSans
        )
    }

    /**
     * Page content
     */
    val paginaContenido: @Composable PagerScope.(page: Int) -> Unit = { page ->
        val pageData = pages[page]
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Reads `pages[page]` using the pager's own index, not `currentPage`, so each page
            // shows its own text while neighbouring pages are partly visible mid-swipe.
            Text(
                text = pageData.title,
                color = rituHomeNavy,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
                textAlign = TextAlign.Center,
                lineHeight = 34.sp
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = pageData.subtitle,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = Color(0xFF6B7280),
                fontSize = 14.sp,
                fontFamily = interFont,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}
