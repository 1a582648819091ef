package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * Each lambda is held once in this object, so every caller gets the same instance. The page lambda
 * indexes pages directly, so the pager's page count must not exceed the size of pages.
 */
object `ComposableSingletons$OnboardingScreenKt` {
    /**
     * Skip label
     */
    internal val `lambda$_918362244`: @Composable RowScope.() -> Unit = {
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
    internal val `lambda$_751969791`: @Composable PagerScope.(page: Int) -> Unit = { page ->
        val pageData = pages[page]
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A 34sp line height over 28sp text leaves about 6sp between lines when a long title
            // wraps.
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
            // The 8dp side padding narrows the subtitle by 16dp, so it wraps sooner than the
            // title.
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
