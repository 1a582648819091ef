/*
 * Holds fixed pieces of order-screen UI as composable lambda values: a plans banner, several
 * button labels and a notice about redeeming a gift. Each value is created once on this object and
 * passed to callers as a content slot. None of them reads state, only theme colours and fonts.
 * Five of them have a RowScope receiver so they can fill row-based slots. The notice has an
 * AnimatedVisibilityScope receiver so it can be handed straight to an animated visibility
 * container.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Replay
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeNavy

// Shared composable lambdas used by the order screen components.
internal object `ComposableSingletons$OrdenesScreenComponentsKt` {

    /**
     * The lambdas hold no captured state, so one shared instance serves every call site.
     */
    internal val bannerVerPlanes: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the message all width left over after the spacer and the link, so a
            // long message wraps onto more lines at 15sp line height instead of pushing "Ver
            // planes →" off the edge.
            Text(
                text = "Arma tu pedido libre · activa tu plan solo al confirmar",
                modifier = Modifier.weight(1f),
                color = RituHomeNavy.copy(alpha = 0.82f),
                fontSize = 11.sp,
                fontFamily = InterFont,
                lineHeight = 15.sp
            )
            // Fixed 8dp gap so the wrapped message never touches the link text.
            Spacer(Modifier.width(8.dp))
            // Has no weight, so it keeps its natural width and stays on one line while the message
            // shrinks around it.
            Text(
                "Ver planes →",
                color = RituGold,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PlusJakartaSans
            )
        }
    }

    /**
     * Takes a RowScope so it can be passed as row-shaped content.
     */
    internal val botonMarcarRecogido: @Composable RowScope.() -> Unit = {
        Text(
            text = "Marcar recogido",
            color = RituHomeNavy,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans
        )
    }

    /**
     * Same text as botonMarcarRecogido but at 14sp instead of 13sp, for a place that needs the
     * larger label.
     */
    internal val botonMarcarRecogidoGrande: @Composable RowScope.() -> Unit = {
        Text(
            "Marcar recogido",
            color = RituHomeNavy,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans
        )
    }

    /**
     * The icon has a null contentDescription, so screen readers skip it and read only the text;
     * the white text and gold tint need a dark container behind them.
     */
    internal val botonPedirOtraVez: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Replay,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = RituGold
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = "PEDIR OTRA VEZ",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans
        )
    }

    /**
     * White, semi-bold text, so the container it is placed in must have a dark background to be
     * readable.
     */
    internal val botonVerMiRegalo: @Composable RowScope.() -> Unit = {
        Text(
            text = "Ver mi regalo",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = PlusJakartaSans
        )
    }

    /**
     * The body never uses its AnimatedVisibilityScope receiver; the receiver only lets the value
     * be passed as animated content. Clipping comes before the background so the white fill gets
     * the 12dp corners, and the border reuses that shape so its outline matches; padding comes
     * last so it sits inside the border.
     */
    internal val avisoCanjearRegalo: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .border(
                    1.dp,
                    Color(0xFFE8E6E3),
                    RoundedCornerShape(12.dp)
                )
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The emoji stands in for an icon, and its size is set by its 32sp font size.
            Text("📱", fontSize = 32.sp)
            // weight(1f) lets the column take the width left beside the emoji, so the sentence
            // wraps there.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "Dale tu número de celular al cajero para canjear tu regalo.",
                    color = PedirMutedOnNavy,
                    fontSize = 11.sp,
                    fontFamily = InterFont
                )
            }
        }
    }

    /**
     * At 15sp this is the largest of the button labels on this object.
     */
    internal val botonListo: @Composable RowScope.() -> Unit = {
        Text(
            text = "Listo",
            color = RituHomeNavy,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans
        )
    }
}
