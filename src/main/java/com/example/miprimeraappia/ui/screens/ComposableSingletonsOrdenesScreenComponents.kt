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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituGold
import com.example.miprimeraappia.ui.theme.rituHomeNavy

// Shared composable lambdas used by the order screen components.
internal object `ComposableSingletons$OrdenesScreenComponentsKt` {

    /**
     * The numeric key passed to composableLambdaInstance identifies this lambda to the Compose
     * runtime, so each key in this object must stay unique. The lambdas hold no captured state, so
     * one shared instance serves every call site.
     */
    internal val `lambda$-1297037492`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1297037492,
        false
    ) @Composable {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this text whatever width the link leaves, so long copy wraps onto
            // extra lines instead of pushing "Ver planes →" off the row.
            Text(
                text = "Arma tu pedido libre · activa tu plan solo al confirmar",
                modifier = Modifier.weight(1f),
                color = rituHomeNavy.copy(alpha = 0.82f),
                fontSize = 11.sp,
                fontFamily = interFont,
                lineHeight = 15.sp
            )
            // Keeps a fixed gap between the two texts even when the wrapped text fills its share
            // of the row.
            Spacer(Modifier.width(8.dp))
            Text(
                "Ver planes →",
                color = rituGold,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = plusJakartaSans
            )
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Takes a RowScope so it can be passed as row-shaped content; the scope itself is not used.
     */
    internal val `lambda$481485427`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        481485427,
        false
    ) @Composable { _: RowScope ->
        Text(
            text = "Marcar recogido",
            color = rituHomeNavy,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
        )
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same label as the 13sp lambda above but at 14sp. The two are separate instances, so
     * restyling one leaves the other unchanged.
     */
    internal val `lambda$-1256446853`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1256446853,
        false
    ) @Composable { _: RowScope ->
        Text(
            "Marcar recogido",
            color = rituHomeNavy,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
        )
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * The icon has no content description because the text beside it already names the action for
     * accessibility.
     */
    internal val `lambda$427605665`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        427605665,
        false
    ) @Composable { _: RowScope ->
        Icon(
            imageVector = Icons.Outlined.Replay,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = rituGold
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = "PEDIR OTRA VEZ",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
        )
    } as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda$-1806717815`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1806717815,
        false
    ) @Composable { _: RowScope ->
        Text(
            text = "Ver mi regalo",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = plusJakartaSans
        )
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Content for an AnimatedVisibility block. The clip comes before the background so the white
     * fill follows the 12dp corners, and the border reuses that shape. Padding is applied last, so
     * the content sits inside the border.
     */
    internal val `lambda$1236613804`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
        1236613804,
        false
    ) @Composable { _: AnimatedVisibilityScope ->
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
            Text("📱", fontSize = 32.sp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "Dale tu número de celular al cajero para canjear tu regalo.",
                    color = PedirMutedOnNavy,
                    fontSize = 11.sp,
                    fontFamily = interFont
                )
            }
        }
    } as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    internal val `lambda$-1238219823`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1238219823,
        false
    ) @Composable { _: RowScope ->
        Text(
            text = "Listo",
            color = rituHomeNavy,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
        )
    } as Function3<RowScope, Composer, Int, Unit>
}
