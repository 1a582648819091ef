/*
 * Wraps Material3 Text in three fixed text styles that take their sizes from RituTypeScale, so
 * callers choose only the text, the modifier and the color. The title style uses PlusJakartaSans
 * SemiBold at 14sp, while body and meta use InterFont Normal at 12sp and 10sp.
 */
package com.example.miprimeraappia.ui.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RituTextTitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = RituHomeNavy
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = RituTypeScale.titleSp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = PlusJakartaSans
    )
}

@Composable
fun RituTextBody(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF6B7280)
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = RituTypeScale.bodySp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFont
    )
}

@Composable
fun RituTextMeta(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF6B7280)
) {
    // This differs from RituTextBody only in its font size.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = RituTypeScale.metaSp,
        fontWeight = FontWeight.Normal,
        fontFamily = InterFont
    )
}
