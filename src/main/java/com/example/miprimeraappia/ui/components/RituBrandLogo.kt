/*
 * Draws a rounded brand tile made of a cropped cover photo, a translucent dark scrim and two
 * centred lines of bold white text. Children of a Box paint in declaration order, so the image is
 * drawn first and the text last.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ruptivo.ritu.R
import com.example.miprimeraappia.ui.theme.plusJakartaSans

@Composable
fun RituBrandLogo(
    modifier: Modifier = Modifier,
    width: Dp = 96.dp,
    height: Dp = 72.dp,
) {
    // The clip applies to every child, so the photo and the scrim share the 16 dp rounded corners.
    // Callers can override the default 96 by 72 dp size with width and height.
    Box(
        modifier = modifier
            .size(width = width, height = height)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(R.drawable.bg_cafes_portada),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // This 45% opaque dark layer sits between the photo and the text, so the white letters
        // stay readable over any part of the image.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0xFF1A2533).copy(alpha = 0.45f)),
        )
        // Modifier.align centres this Column, overriding the Box's TopStart contentAlignment for
        // this child only.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "RI",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
                letterSpacing = 4.sp,
            )
            Text(
                "TU",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
                letterSpacing = 4.sp,
            )
        }
    }
}
