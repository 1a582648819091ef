/*
 * Shows a subscription screen that lists every PlanSuscripcion as a card, marks the session's
 * active plan, and sends a choice of another plan through a local checkout step before reporting
 * it upward. SuscripcionScreen holds the only local state, the plan under checkout. While that
 * plan is non-null, the whole list is replaced by CheckoutAlturaScreen, and confirming or going
 * back clears it again. PlanCard turns the active and most-popular flags into borders, badges,
 * font sizes and the kind of button shown. No payment is made: confirming only calls onSelectPlan.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.components.RituPrimaryCta
import com.example.miprimeraappia.ui.components.RituScreenHeader
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RituSessionState
import com.example.miprimeraappia.ui.theme.AccentGreen
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.RituPageWarmBg
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * Comparativa de planes + checkout simulado (sin cobro real).
 */
@Composable
fun SuscripcionScreen(
    session: RituSessionState,
    onBack: () -> Unit,
    onSelectPlan: (PlanSuscripcion) -> Unit,
    onCommunityClick: () -> Unit = {},
) {
    // Null means the plan list is shown; a plan means checkout is shown. It uses remember rather
    // than rememberSaveable, so it is lost when this composable leaves composition, for example on
    // a configuration change, and the screen falls back to the list.
    var checkoutPlan by remember { mutableStateOf<PlanSuscripcion?>(null) }

    // This branch runs only when a plan is under checkout, so the non-null assertions below hold
    // at least while this branch is composed.
    if (checkoutPlan != null) {
        // In onConfirm the order matters: onSelectPlan must read checkoutPlan before it is set to
        // null, or the non-null assertion would throw.
        CheckoutAlturaScreen(
            plan = checkoutPlan!!,
            state = session,
            onBack = { checkoutPlan = null },
            onConfirm = {
                onSelectPlan(checkoutPlan!!)
                checkoutPlan = null
            },
        )
        // The early return keeps the list from composing underneath the checkout view.
        return
    }

    // The 88 dp bottom padding lets the last item scroll clear of the bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        item { RituScreenHeader(title = "Mi suscripción", onBack = onBack) }
        item { SuscripcionIntroCard() }
        // Passes a stored LazyItemScope lambda directly as the item content instead of writing an
        // inline block.
        item(content = SuscripcionScreenContenido.encabezadoPlanes())
        // Builds one card per enum constant, in declaration order. A card counts as active only
        // when it equals session.planActivo.
        items(
            PlanSuscripcion.entries.toList(),
        ) { plan ->
            PlanCard(
                plan = plan,
                isActive = session.planActivo == plan,
                onSelect = {
                    if (session.planActivo != plan) {
                        // Tapping the plan that is already active does nothing. PlanCard also
                        // shows a disabled button for the active plan, so this guard is a second
                        // check.
                        checkoutPlan = plan
                    }
                },
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
            )
        }
        // The community section always sits after the last plan card.
        item {
            SuscripcionComunidadSection(
                onCommunityClick = onCommunityClick,
                modifier = Modifier.padding(start = 18.dp, top = 12.dp, end = 18.dp),
            )
        }
    }
}

/**
 * Confirmation view for one plan. It shows the plan's name, altitude, price and benefits, plus a
 * payment line taken from the session. Both onBack and onConfirm come from SuscripcionScreen, and
 * each one clears its checkout state.
 */
@Composable
private fun CheckoutAlturaScreen(
    plan: PlanSuscripcion,
    state: RituSessionState,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Uses the first saved payment method as "label masked", for example a tipo label "Visa" with
    // maskedLabel "•••• 1234" gives "Visa •••• 1234". When metodosPago is empty, it falls back to
    // a fixed list of payment brands.
    val metodo = state.metodosPago.firstOrNull()?.let { ui ->
        "${ui.tipo.label} ${ui.maskedLabel}"
    } ?: "Yape · Visa · Mastercard"

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        item { RituScreenHeader(title = "Confirmar altura", onBack = onBack) }
        item {
            Column(modifier = Modifier.padding(horizontal = 18.dp)) {
                Text(
                    text = plan.displayName,
                    color = RituHomeNavy,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PlusJakartaSans,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = plan.altitudeLabel,
                    color = Color(0xFF9CA3AF),
                    fontSize = 13.sp,
                    fontFamily = InterFont,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = plan.priceLabel,
                    color = RituHomeNavy,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = PlusJakartaSans,
                )
                Spacer(Modifier.height(16.dp))

                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White,
                    tonalElevation = 0.dp,
                    shadowElevation = 2.dp,
                ) {
                    Column(Modifier.padding(16.dp)) {
                        Text(
                            text = "Incluye este mes",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = RituHomeNavy,
                            fontFamily = PlusJakartaSans,
                        )
                        Spacer(Modifier.height(8.dp))
                        // Each benefit becomes one bullet line. With an empty list, only the
                        // heading is shown.
                        plan.benefits.forEach { benefit ->
                            Text(
                                text = "• $benefit",
                                fontSize = 13.sp,
                                color = Color(0xFF4B5563),
                                fontFamily = InterFont,
                                lineHeight = 18.sp,
                                modifier = Modifier.padding(vertical = 2.dp),
                            )
                        }
                    }
                }

                Spacer(Modifier.height(14.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = RituHomeBeige,
                ) {
                    Column(Modifier.padding(16.dp)) {
                        Text(
                            text = "Método de pago",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = RituHomeNavy,
                            fontFamily = PlusJakartaSans,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = metodo,
                            color = Color(0xFF6B7280),
                            fontSize = 13.sp,
                            fontFamily = InterFont,
                        )
                        Spacer(Modifier.height(4.dp))
                        // This notice states the checkout is simulated; nothing in this function
                        // charges anything.
                        Text(
                            text = "Simulación local · no se realizará un cobro real",
                            color = Color(0xFF9CA3AF),
                            fontSize = 11.sp,
                            fontFamily = InterFont,
                        )
                    }
                }

                Spacer(Modifier.height(20.dp))
                // Removes the exact substring " / mes" from the price for the button text. For
                // example, a price label "S/ 49 / mes" becomes "Confirmar <name> · S/ 49". A label
                // without that exact substring is shown unchanged.
                RituPrimaryCta(
                    text = "Confirmar ${plan.displayName} · ${plan.priceLabel.replace(" / mes", "")}",
                    onClick = onConfirm,
                    textSize = 15.sp,
                )
                Spacer(Modifier.height(10.dp))
                // Uses the same onBack as the header, so both return to the plan list with
                // checkoutPlan cleared.
                OutlinedButton(
                    onClick = onBack,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(28.dp),
                    content = SuscripcionScreenContenido.volverAAlturasLabel(),
                )
            }
        }
    }
}

/**
 * Closing block of the list: a community line plus an outlined button that only calls
 * onCommunityClick.
 */
@Composable
private fun SuscripcionComunidadSection(
    onCommunityClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // These figures are fixed text and do not come from the session.
        Text(
            text = "2,400+ rituales este mes · 12 cafeterías en Surco",
            color = Color(0xFF6B7280),
            fontSize = 12.sp,
            fontFamily = InterFont,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
        )
        Spacer(Modifier.height(12.dp))
        OutlinedButton(
            onClick = onCommunityClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = RituHomeNavy,
            ),
            border = BorderStroke(1.5.dp, RituHomeNavy),
            content = SuscripcionScreenContenido.verComunidadLabel(),
        )
    }
}

/**
 * Card for one plan. isActive takes precedence over the plan's most-popular flag for the border
 * and badge, while the popular flag alone sets the sizes.
 */
@Composable
fun PlanCard(
    plan: PlanSuscripcion,
    isActive: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Precedence example: a plan that is both active and most popular gets the AccentGreen border
    // and the "Activo" badge, not gold.
    val borderColor = when {
        isActive -> AccentGreen
        plan.isMostPopular -> RituGold
        else -> Color(0xFFE8E6E0)
    }
    // The border is 2 dp whenever either flag is set, and 1 dp for an ordinary, inactive plan.
    val borderWidth = if (isActive || plan.isMostPopular) 2.dp else 1.dp
    val popular = plan.isMostPopular
    // The popular card raises each text size by 1 sp, for example 21 sp instead of 20 sp for the
    // name.
    val nameFontSize = if (popular) 21.sp else 20.sp
    val altitudeFontSize = if (popular) 13.sp else 12.sp
    val priceFontSize = if (popular) 17.sp else 16.sp
    val includesFontSize = if (popular) 14.sp else 13.sp
    val benefitFontSize = if (popular) 14.sp else 13.sp
    val coffeeFontSize = if (popular) 13.sp else 12.sp
    val ctaFontSize = if (popular) 15.sp else 14.sp

    // The border is drawn by the modifier with the same 20 dp rounding as the Surface shape, so
    // the outline follows the clipped corners.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .border(borderWidth, borderColor, RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        color = plan.surface,
        shadowElevation = if (popular || isActive) 6.dp else 2.dp,
    ) {
        // The popular card also gets 2 dp more inner padding.
        Column(Modifier.padding(if (popular) 20.dp else 18.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = plan.displayName,
                    color = RituHomeNavy,
                    fontSize = nameFontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PlusJakartaSans,
                )
                // This when has no else branch, so a plan that is neither active nor popular shows
                // no badge, and only the name sits in the row.
                when {
                    isActive -> {
                        // The badge font size still follows popularity when the active badge wins.
                        PlanBadge(text = "Activo", color = AccentGreen, fontSize = if (popular) 12.sp else 11.sp)
                    }
                    popular -> {
                        PlanBadge(text = "Más elegido", color = RituHomeNavy, fontSize = 12.sp)
                    }
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = plan.altitudeLabel,
                color = Color(0xFF9CA3AF),
                fontSize = altitudeFontSize,
                fontFamily = InterFont,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = plan.priceLabel,
                color = RituHomeNavy,
                fontSize = priceFontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PlusJakartaSans,
            )
            Spacer(Modifier.height(14.dp))
            Text(
                text = "Incluye",
                color = RituHomeNavy,
                fontSize = includesFontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PlusJakartaSans,
            )
            Spacer(Modifier.height(8.dp))
            plan.benefits.forEach { benefit ->
                Text(
                    text = "• $benefit",
                    color = Color(0xFF4B5563),
                    fontSize = benefitFontSize,
                    fontFamily = InterFont,
                    lineHeight = if (popular) 19.sp else 18.sp,
                    modifier = Modifier.padding(vertical = 2.dp),
                )
            }
            Spacer(Modifier.height(12.dp))
            Text(
                text = plan.pricePerCoffeeLabel,
                color = Color(0xFF9CA3AF),
                fontSize = coffeeFontSize,
                fontFamily = InterFont,
            )
            Spacer(Modifier.height(16.dp))
            // The active plan gets a disabled outlined button with an empty click handler. Because
            // it is disabled, only disabledContentColor matters, which is why it is the only color
            // set.
            if (isActive) {
                OutlinedButton(
                    onClick = { },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        disabledContentColor = AccentGreen,
                    ),
                    enabled = false,
                    border = BorderStroke(1.5.dp, AccentGreen),
                ) {
                    Text(
                        "Plan actual",
                        fontFamily = PlusJakartaSans,
                        fontWeight = FontWeight.Bold,
                        fontSize = ctaFontSize,
                        modifier = Modifier.padding(vertical = 4.dp),
                    )
                }
            } else {
                // The popular card's label is fixed text and is not built from plan.displayName.
                // All other cards read "Elegir plan".
                RituPrimaryCta(
                    text = if (popular) "Elegir Altura 1600" else "Elegir plan",
                    onClick = onSelect,
                    textSize = ctaFontSize,
                )
            }
        }
    }
}

/**
 * Pill-shaped label; RoundedCornerShape(50) rounds each corner by 50 percent.
 */
@Composable
private fun PlanBadge(text: String, color: Color, fontSize: TextUnit = 11.sp) {
    // Navy text is used only on a RituGold background, and white on any other. The two calls in
    // this file pass AccentGreen and RituHomeNavy.
    Text(
        text = text,
        color = if (color == RituGold) RituHomeNavy else Color.White,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        fontFamily = PlusJakartaSans,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color)
            .padding(horizontal = 10.dp, vertical = 4.dp),
    )
}

/** Tarjeta de entrada de la suscripción: qué da el plan y cómo se usa. */
@Composable
private fun SuscripcionIntroCard() {
    // Padding comes before the Surface draws, so it acts as an outer margin around the navy card
    // rather than as inner spacing.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp, bottom = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = RituHomeNavy,
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(
                text = "Tu ritual, cada mes",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PlusJakartaSans,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = "Elige un plan (desde 6 cafés/mes). Cada pedido incluido descuenta de tu saldo. Extras solo si quieres.",
                color = Color.White.copy(alpha = 0.78f),
                fontSize = 13.sp,
                fontFamily = InterFont,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * Keeps slot lambdas as fields so each accessor returns the same stored instance on every call.
 */
private object SuscripcionScreenContenido {
  /**
   * The RowScope receiver matches the content parameter of OutlinedButton, where
   * volverAAlturasLabel is passed.
   */
  private val textoVolverAAlturas: @Composable RowScope.() -> Unit = {
    Text(
        text = "Volver a alturas",
        modifier = Modifier.padding(vertical = 4.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = plusJakartaSans,
    )
  }

  /**
   * Used as the content of the checkout screen's back button.
   */
  fun volverAAlturasLabel(): @Composable RowScope.() -> Unit = textoVolverAAlturas

  /**
   * This label uses 6 dp vertical padding and bold text, compared with 4 dp and semibold for the
   * back label.
   */
  private val textoVerComunidad: @Composable RowScope.() -> Unit = {
    Text(
        text = "Ver Comunidad RITU en Surco",
        modifier = Modifier.padding(vertical = 6.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
    )
  }

  /**
   * Used as the content of the community button in SuscripcionComunidadSection.
   */
  fun verComunidadLabel(): @Composable RowScope.() -> Unit = textoVerComunidad

  // Header item of the plan list
  private val encabezadoListaPlanes: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 18.dp)) {
      // The LazyItemScope receiver lets this block be passed as content to item() in the plan
      // list.
      Text(
          text = "Elige tu altura de ritual",
          color = rituHomeNavy,
          fontSize = 22.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(Modifier.height(6.dp))
      Text(
          text = "Cada altura define cu\u00e1ntos caf\u00e9s incluye tu mes. Los extras se cobran aparte con tu tarjeta.",
          color = Color(0xFF6B7280),
          fontSize = 13.sp,
          fontFamily = interFont,
          lineHeight = 18.sp,
      )
      // Adds the gap between the header text and the first plan card, which adds 8 dp of its own
      // vertical padding.
      Spacer(Modifier.height(16.dp))
    }
  }

  /**
   * Returns the stored header block that SuscripcionScreen passes to item(content = ...).
   */
  fun encabezadoPlanes(): @Composable LazyItemScope.() -> Unit = encabezadoListaPlanes
}
