/*
 * Shows a modal sheet where the user picks a subscription plan and enters card data before an
 * order waiting on a plan can go ahead. All form state lives in remember holders local to the
 * sheet: the card fields, the chosen plan, an error text and a paying flag. Inputs are filtered to
 * digits as they change, and datosCompletos gates the pay button. On pay, the sheet runs
 * planCheckoutPayment in its own coroutine scope, passing the holders themselves and onCheckout.
 * CardNumberFilter changes only how the card number looks.
 */
package com.example.miprimeraappia.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.shell.PlanCheckoutPending
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import kotlinx.coroutines.launch

/**
 * Hoja de checkout del plan para un pedido que espera plan: resumen del pedido, elección de plan y
 * datos de tarjeta. La tarjeta se tokeniza y onCheckout recibe el plan y el token.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlanCheckoutBottomSheet(
    plan: PlanCheckoutPending,
    cafeFallback: CafeExplorarUi?,
    onDismiss: () -> Unit,
    onCheckout: (PlanSuscripcion, String) -> Unit,
) {
    // The scope is tied to the sheet's composition, so a payment still running is cancelled when
    // the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // These use plain remember, not rememberSaveable, so typed card data is never written to saved
    // state and is lost when the sheet is recreated.
    val cardNumberState = remember { mutableStateOf("") }
    val vencimientoState = remember { mutableStateOf("") }
    val cvvState = remember { mutableStateOf("") }
    val emailState = remember { mutableStateOf("") }
    // An empty string means no error, and the red text shows only while this is non-blank.
    val payErrorState = remember { mutableStateOf("") }
    val payingState = remember { mutableStateOf(false) }
    // RituPass starts out selected, whatever order the entries have.
    val planElegidoState = remember { mutableStateOf(PlanSuscripcion.RituPass) }
    val vencimiento = vencimientoState.value
    // All four must hold: exactly 16 card digits, four expiry digits, a CVV of 3 or 4 digits and
    // an email containing '@'. For example, 16 digits with "0828", "123" and "a@b" enable the
    // button, while 15 digits do not.
    val datosCompletos = cardNumberState.value.length == 16 && vencimiento.length == 4 &&
        cvvState.value.length >= 3 && emailState.value.contains('@')

    // skipPartiallyExpanded opens the sheet fully at once rather than at half height.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = "Activa tu plan para confirmar",
                color = RituHomeNavy,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PlusJakartaSans,
            )
            // Blank parts are dropped before joining, and the cafe falls back to a fixed label
            // when cafeFallback is null. With bebida "Latte", no cafe, a blank prepLabel and
            // opcionesResumen "Grande", the line reads "Latte · Cafetería · Grande".
            Text(
                text = listOf(
                    plan.bebida,
                    cafeFallback?.name ?: "Cafetería",
                    plan.prepLabel,
                    plan.opcionesResumen,
                ).filter { it.isNotBlank() }.joinToString(" · "),
                color = Color(0xFF6B7280),
                fontSize = 13.sp,
                fontFamily = InterFont,
            )
            // One card per PlanSuscripcion entry, in declaration order. Tapping a card only
            // changes the selection, and the selected card gets the beige fill and a 2 dp gold
            // border.
            PlanSuscripcion.entries.forEach { opcion ->
                val elegido = planElegidoState.value == opcion
                Surface(
                    onClick = { planElegidoState.value = opcion },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = if (elegido) RituHomeBeige else Color.White,
                    border = androidx.compose.foundation.BorderStroke(
                        if (elegido) 2.dp else 1.dp,
                        if (elegido) RituGold else Color(0xFFE8E6E0),
                    ),
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(
                                text = opcion.displayName,
                                color = RituHomeNavy,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = PlusJakartaSans,
                            )
                            // Each plan's monthly drink count and altitude label come from its
                            // enum entry.
                            Text(
                                text = "${opcion.monthlyDrinks} cafés al mes · ${opcion.altitudeLabel}",
                                color = Color(0xFF6B7280),
                                fontSize = 12.sp,
                                fontFamily = InterFont,
                            )
                        }
                        // The same priceLabel is repeated in the pay button's text.
                        Text(
                            text = opcion.priceLabel,
                            color = RituHomeNavy,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = PlusJakartaSans,
                        )
                    }
                }
            }
            // Only digits are kept, up to the lengths the tokenizer takes; the card number shows in
            // groups of four.
            OutlinedTextField(
                value = cardNumberState.value,
                onValueChange = { cardNumberState.value = it.filter(Char::isDigit).take(16) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Número de tarjeta") },
                singleLine = true,
                visualTransformation = CardNumberFilter,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Expiry is typed as four plain digits, month then two-digit year, with no slash.
                // It is split only at pay time.
                OutlinedTextField(
                    value = vencimiento,
                    onValueChange = { vencimientoState.value = it.filter(Char::isDigit).take(4) },
                    modifier = Modifier.weight(1f),
                    label = { Text("MMAA") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                // The keyboard is the numeric password type, but the stored value is still plain
                // digits.
                OutlinedTextField(
                    value = cvvState.value,
                    onValueChange = { cvvState.value = it.filter(Char::isDigit).take(4) },
                    modifier = Modifier.weight(1f),
                    label = { Text("CVV") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
            }
            // Each change is trimmed, so leading or trailing spaces never reach the stored email.
            OutlinedTextField(
                value = emailState.value,
                onValueChange = { emailState.value = it.trim() },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Correo") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            if (payErrorState.value.isNotBlank()) {
                Text(
                    text = payErrorState.value,
                    color = Color(0xFFB3261E),
                    fontSize = 13.sp,
                    fontFamily = InterFont,
                )
            }
            // The label follows the chosen plan's price, so switching plans updates the button
            // text.
            RituPrimaryCta(
                text = "Pagar ${planElegidoState.value.priceLabel} y pedir",
                onClick = {
                    payErrorState.value = ""
                    payingState.value = true
                    scope.launch {
                        // The expiry is split here: "0828" gives mm "08" and fullYear "2028". The
                        // state holders are passed rather than their values, so the call can read
                        // and update them after it suspends.
                        planCheckoutPayment(
                            mm = vencimiento.take(2),
                            fullYear = "20" + vencimiento.drop(2),
                            onActivateAndOrder = onCheckout,
                            cardNumberState = cardNumberState,
                            cvvState = cvvState,
                            emailState = emailState,
                            payErrorState = payErrorState,
                            payingState = payingState,
                            planElegidoState = planElegidoState,
                        )
                    }
                },
                enabled = datosCompletos,
                loading = payingState.value,
            )
        }
    }
}

/**
 * Changes only how the card number is displayed, while the stored value stays bare digits.
 */
private object CardNumberFilter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past 16 are not shown.
        val trimmed = text.text.take(16)
        // For "411111" this builds "4111 11", and a full 16 digits give 19 characters in four
        // groups.
        val out = buildString {
            trimmed.forEachIndexed { index, c ->
                append(c)
                // A space follows every fourth character except the 16th, so there is no trailing
                // space.
                if (index % 4 == 3 && index != 15) append(' ')
            }
        }
        // With "4111 11", transformed offset 7 maps back to 7 - 1 = 6, the end of the six digits.
        // Offsets 4 and 5, on either side of the space, both map back to 4.
        val offsetMapping = object : OffsetMapping {
            // One space per full group of four: offset 8 maps to 10. At 16 this gives 20, clamped
            // to the 19 characters shown.
            override fun originalToTransformed(offset: Int): Int =
                (offset + offset.coerceAtMost(16) / 4)
                    .coerceAtMost(out.length)

            // Every 5 transformed characters hold one space.
            override fun transformedToOriginal(offset: Int): Int =
                (offset - offset / 5).coerceIn(0, trimmed.length)
        }
        // The returned text holds the spaces while the field's value does not, which is why both
        // mapping directions are needed.
        return TransformedText(AnnotatedString(out), offsetMapping)
    }
}
