/*
 * Two stateless composables draw the closing call-to-action block for Aprende: a heading, a short
 * explanation, a gold primary button and lighter text links. Every tap goes straight to a lambda
 * supplied by the caller. What appears depends only on the arguments. ComunidadAprendeActionBar
 * drops its secondary row when neither link callback is passed. ComunidadCierreRitual always shows
 * its gift link but words it by whether a subscription plan is present.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituGold
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/** Barra de acciones de Aprende: botón principal y enlaces opcionales para pedir o regalar. */
@Composable
fun ComunidadAprendeActionBar(
    probarLabel: String,
    onProbar: () -> Unit,
    modifier: Modifier = Modifier,
    onPedir: (() -> Unit)? = null,
    onRegalar: (() -> Unit)? = null,
) {
    // navigationBarsPadding comes before the content padding, so the 20/12 dp inset is added on
    // top of the system navigation bar inset. This keeps the content clear of the bar when the
    // block sits at the bottom of the screen.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        HorizontalDivider(color = Color(0xFFE8E6E0))
        // spacedBy(12.dp) already puts a gap between children. Divider, gap, this spacer, gap,
        // heading therefore leaves 12 + 4 + 12 = 28 dp above the heading.
        Spacer(Modifier.height(4.dp))
        Text(
            text = "Llévalo a la taza",
            color = rituHomeNavy,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
        )
        Text(
            text = "Explora cafés afiliados cerca de ti. Arma tu pedido en modo exploración y confirma cuando elijas altura.",
            color = Color(0xFF888888),
            fontSize = 13.sp,
            fontFamily = interFont,
            lineHeight = 18.sp,
        )
        // Surface with onClick makes the whole rounded gold area the tap target. Surface passes
        // its minimum size to its content, so the label spans the button width and
        // TextAlign.Center centres it.
        Surface(
            onClick = onProbar,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = rituGold,
        ) {
            Text(
                text = probarLabel,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
        // The row is emitted only when at least one link callback is non-null. With both null
        // there is no empty row and no extra 12 dp gap from spacedBy.
        if (onPedir != null || onRegalar != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clickable is applied before padding, so the 8/4 dp padding lies inside the tap
                // area and enlarges the small link's touch target.
                if (onPedir != null) {
                    Text(
                        text = "Pedir mi ritual",
                        modifier = Modifier
                            .clickable(onClick = onPedir)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color(0xFF888888),
                        fontSize = 12.sp,
                        fontFamily = interFont,
                    )
                }
                // The separator dot appears only when both links are shown, so a single link never
                // gets a stray dot. Arrangement.Center keeps one or two links centred.
                if (onPedir != null && onRegalar != null) {
                    Text(
                        text = "·",
                        color = Color(0xFFCCCCCC),
                        fontSize = 12.sp,
                    )
                }
                if (onRegalar != null) {
                    Text(
                        text = "Regalar un ritual",
                        modifier = Modifier
                            .clickable(onClick = onRegalar)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color(0xFF888888),
                        fontSize = 12.sp,
                        fontFamily = interFont,
                    )
                }
            }
        }
    }
}

/** CTA de cierre del ritual: explorar cafeterías o preparar un regalo. */
@Composable
fun ComunidadCierreRitual(
    onExplorar: () -> Unit,
    onRegalar: () -> Unit,
    modifier: Modifier = Modifier,
    suscripcion: PlanSuscripcion? = null,
) {
    // Arrangement.Top adds no spacing here; the vertical rhythm comes from the explicit 8, 20 and
    // 12 dp spacers. There is no navigation bar inset, so placement near system bars is left to
    // the caller.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "El ritual continúa en la cafetería",
            color = rituHomeNavy,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
            lineHeight = 26.sp,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Has recorrido el origen, la tierra y el método. Ahora toca vivirlo en un local cerca de ti.",
            color = Color(0xFF888888),
            fontSize = 14.sp,
            fontFamily = interFont,
            lineHeight = 20.sp,
        )
        Spacer(Modifier.height(20.dp))
        // This button is built like the action bar's primary button, but the label is fixed rather
        // than passed in.
        Surface(
            onClick = onExplorar,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = rituGold,
        ) {
            Text(
                text = "Ver cafeterías cerca de mí",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
        Spacer(Modifier.height(12.dp))
        // A null plan selects the exploration wording; any non-null plan selects the gift wording.
        // onRegalar is invoked the same way in both cases, and only the text changes.
        val textoRegalar = if (suscripcion == null) "Prepara un regalo en modo exploración" else "Regalar un ritual a alguien especial"
        // fillMaxWidth before clickable makes the full row width tappable, not just the glyphs.
        // The following padding also falls inside the tap area.
        Text(
            text = textoRegalar,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onRegalar)
                .padding(vertical = 8.dp),
            color = rituHomeNavy.copy(alpha = 0.55f),
            fontSize = 13.sp,
            fontFamily = interFont,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}
