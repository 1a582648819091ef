package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Each lambda here reads no parameters or outside state, so holding it as a val in this object
 * lets every composition reuse one instance.
 */
internal object `ComposableSingletons$MetodosPagoScreenKt` {

    // List header explaining what the plan covers and what extras cost.
    internal val `lambda$_1981224981`: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 18.dp)) {
            // Headings use plusJakartaSans and body text uses interFont; new lines should keep
            // that split.
            Text(
                text = "Plan vs extras",
                color = RituHomeNavy,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans
            )
            Spacer(Modifier.height(6.dp))
            // The leading FF in this ARGB literal makes the grey fully opaque; the same value is
            // used for both body paragraphs.
            Text(
                text = "Tu suscripción RITU cubre las bebidas incluidas en cafeterías afiliadas. Pedir y regalar requieren plan activo.",
                color = Color(0xFF6B7280),
                fontSize = 13.sp,
                fontFamily = interFont,
                lineHeight = 18.sp
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = "Para extras en tu bebida",
                color = RituHomeNavy,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = plusJakartaSans
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = "Shots, jarabes, leche alternativa y tamaño grande se cobran aparte. Necesitas una tarjeta o billetera afiliada.",
                color = Color(0xFF6B7280),
                fontSize = 13.sp,
                fontFamily = interFont,
                lineHeight = 18.sp
            )
            // This 16.dp gap sits inside the header's Column, so it separates the header from
            // whatever list item comes next.
            Spacer(Modifier.height(16.dp))
        }
    }

    // Placeholder card shown when no payment method is linked yet.
    internal val `lambda$_375692273`: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(RituHomeBeige.copy(alpha = 0.5f))
                .padding(20.dp)
        ) {
            // Modifier order matters here: the 18.dp side padding sits outside the clipped tinted
            // background, while the 20.dp padding comes after it, so the beige area reaches 20.dp
            // past the text on every side.
            Text(
                text = "Aún no tienes un método de pago. Afilia Visa, Mastercard, Yape o Plin para habilitar extras.",
                color = RituHomeNavy,
                fontSize = 13.sp,
                fontFamily = interFont
            )
        }
        Spacer(Modifier.height(12.dp))
    }

    // Content of the "add method" button.
    internal val `lambda$1901473884`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.Add, contentDescription = null, tint = Color.White)
        Spacer(Modifier.width(8.dp))
        Text(
            text = "Agregar método",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
        )
    }

    // Content of the "save method" button.
    internal val `lambda$631192956`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Guardar método",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
        )
    }
}
