/*
 * Draws the tappable café rows of a list in two layouts, a full card and a compact one. Neither
 * composable holds state. Each call works out its surface, border, text and icon colors from
 * `selected`, and passes taps back to the caller's callbacks. In the full card, `featured` picks
 * the trailing element: a gradient block or an arrow. Optional arguments there add a match badge,
 * a subtitle in place of the time, and a directions button. The compact card shows only name,
 * tagline, time and an arrow, and has no shadow.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.NearMe
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.theme.RituCardSpec
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.RituTextBody
import com.example.miprimeraappia.ui.theme.RituTextMeta
import com.example.miprimeraappia.ui.theme.RituTextTitle
import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Fila de lista grande de cafetería: imagen, nombre, rating, tiempo, tagline.
 *
 * @param modifier  Modificador externo
 * @param onClick   Callback al pulsar
 * @param selected  true → fila seleccionada (fondo semi-transparente blanco)
 */
@Composable
fun RituCafeListCard(
    name: String,
    rating: String,
    time: String,
    tagline: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    selected: Boolean = false,
    featured: Boolean = true,
    matchPercent: Int? = null,
    subtitle: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // When selected, the surface turns white at 12% alpha, so whatever is behind the card shows
    // through. Text and icons then switch to white so they stay readable on that surface.
    val containerColor = when {
        selected -> Color.White.copy(alpha = 0.12f)
        else -> Color.White
    }
    val borderColor = when {
        selected -> Color.White.copy(alpha = 0.14f)
        else -> RituCardSpec.BorderColor
    }
    val textColor = when {
        selected -> Color.White
        else -> RituHomeNavy
    }
    // Both body lines below share this color, so the second and third lines always match each
    // other.
    val subtleColor = when {
        selected -> Color.White.copy(alpha = 0.72f)
        else -> Color(0xFF6B7280)
    }

    // Modifier order matters here. The shadow comes before clip so it is drawn outside the rounded
    // shape, and clip comes before background so the corners are cut. Clickable comes after clip
    // so the ripple stays inside the shape, and padding comes last so the padded area still takes
    // taps. Selected rows get elevation 0, so they have no shadow.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = RituCardSpec.MinRowHeight)
            .shadow(
                elevation = if (selected) 0.dp else RituCardSpec.Shadow,
                shape = RoundedCornerShape(RituCardSpec.Radius)
            )
            .clip(RoundedCornerShape(RituCardSpec.Radius))
            .background(containerColor)
            .border(0.5.dp, borderColor, RoundedCornerShape(RituCardSpec.Radius))
            .clickable(onClick = onClick)
            .padding(RituCardSpec.ContentPadding),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Texto central
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name carries weight 1f, so it gets whatever width the star, the rating and the
            // optional badge leave. A long name is therefore cut to one line with an ellipsis
            // instead of pushing those items out.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = plusJakartaSans,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The star has no content description, so accessibility services announce only the
                // rating text next to it.
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFFF5A623)
                )
                // The rating string is shown exactly as passed, with no formatting. For example,
                // "4.8" appears as 4.8.
                Text(
                    text = rating,
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = plusJakartaSans
                )
                // The badge appears only when a percentage is passed, and the value is not
                // range-checked. For example, 87 renders "87% match" and 120 would render "120%
                // match".
                if (matchPercent != null) {
                    Text(
                        text = "$matchPercent% match",
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFFC9A962).copy(alpha = 0.15f))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = Color(0xFFC9A962),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = plusJakartaSans
                    )
                }
            }
            // The subtitle takes precedence over the time. With subtitle "Open now", only "Open
            // now" shows and the time appears nowhere in this card. With a null subtitle, the time
            // string shows instead.
            RituTextBody(
                text = subtitle ?: time,
                modifier = Modifier.padding(top = 4.dp),
                color = subtleColor
            )
            // The tagline is always drawn, even when empty, so its 2 dp top padding is always
            // there.
            RituTextBody(
                text = tagline,
                modifier = Modifier.padding(top = 2.dp),
                color = subtleColor
            )
            // The directions button exists only when a callback is given. The button takes its own
            // tap, so a press on it runs onButtonClick rather than the row's onClick.
            if (onButtonClick != null) {
                // Zero content padding lines the icon up with the text column's start edge instead
                // of insetting it.
                TextButton(
                    onClick = onButtonClick,
                    modifier = Modifier.padding(top = 2.dp),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The icon and the label use the same selected-dependent tint, so the button
                    // reads as one unit.
                    Icon(
                        imageVector = Icons.Outlined.NearMe,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = if (selected) RituHomeBeige else RituHomeNavy
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "Cómo llegar",
                        color = if (selected) RituHomeBeige else RituHomeNavy,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = plusJakartaSans
                    )
                }
            }
        }

        // Imagen destacada derecha (solo para featured)
        if (featured) {
            // A featured card shows a fixed 96×64 dp rounded gradient block on the right. The
            // block has no image content and does not depend on any argument.
            Box(
                modifier = Modifier
                    .width(96.dp)
                    .height(64.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(Color(0xFF6B5344), Color(0xFF2C1E18))
                        )
                    )
            )
        } else {
            // A non-featured card shows a chevron here instead. It is drawn more faintly when not
            // selected, at half the navy alpha.
            val arrowColor = if (selected) Color.White.copy(alpha = 0.7f) else RituHomeNavy.copy(alpha = 0.5f)
            Icon(
                imageVector = Icons.Outlined.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = arrowColor
            )
        }
    }
}

/**
 * Variante compacta de fila (solo texto + flecha).
 */
@Composable
fun RituCafeListCardCompact(
    name: String,
    tagline: String,
    time: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    selected: Boolean = false
) {
    // The compact card uses the same selected and unselected surface and border values as the full
    // card. Its modifier chain has no shadow step, so it stays flat in both states.
    val containerColor = when {
        selected -> Color.White.copy(alpha = 0.12f)
        else -> Color.White
    }
    val borderColor = when {
        selected -> Color.White.copy(alpha = 0.14f)
        else -> RituCardSpec.BorderColor
    }
    // The left column is weighted, so it takes all remaining width. SpaceBetween therefore has no
    // free space to spread, and the time-and-arrow group ends up pinned to the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = RituCardSpec.MinRowHeight)
            .clip(RoundedCornerShape(RituCardSpec.Radius))
            .background(containerColor)
            .border(0.5.dp, borderColor, RoundedCornerShape(RituCardSpec.Radius))
            .clickable(onClick = onClick)
            .padding(RituCardSpec.ContentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Font size and weight for the name come from RituTextTitle; only the color is set
            // here.
            RituTextTitle(
                text = name,
                color = if (selected) Color.White else RituHomeNavy
            )
            // When selected, the tagline uses 0.55 alpha, dimmer than the time's 0.7. This keeps
            // the time more visible than the tagline.
            RituTextMeta(
                text = tagline,
                modifier = Modifier.padding(top = 2.dp),
                color = if (selected) Color.White.copy(alpha = 0.55f) else Color(0xFF6B7280)
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The time sits beside the arrow in the trailing group rather than in the text column,
            // unlike in the full card.
            RituTextMeta(
                text = time,
                color = if (selected) Color.White.copy(alpha = 0.7f) else RituHomeNavy.copy(alpha = 0.7f)
            )
            // The selected arrow reuses the same color literal as the match badge in
            // RituCafeListCard. Unselected, it uses navy at half alpha, matching the full card's
            // arrow.
            Icon(
                imageVector = Icons.Outlined.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (selected) Color(0xFFC9A962) else RituHomeNavy.copy(alpha = 0.5f)
            )
        }
    }
}
