/*
 * Draws a multi-step sign-in flow in Jetpack Compose and reports every user action to the caller
 * through callbacks, while keeping the typed phone number, the code and the current step in its
 * own remembered state. AuthFlowScreen picks one step screen by AuthStep and hands it sanitized
 * values plus lambdas that update that state; the step screens only render what they receive and
 * call back. No network work happens here: the caller gets onPhoneSubmit, onOtpComplete,
 * onGoogleSignIn or onComplete and reports progress back through isLoading, isGoogleLoading and
 * infoText. phoneOnlyMode changes the login copy, hides the Google and no-account options and
 * restarts the flow at the login step.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.theme.accentGreen
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeBeige
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * Steps of the flow; AuthFlowScreen renders exactly one of them at a time, and only code inside
 * AuthFlowScreen changes which one is current.
 */
private enum class AuthStep {
    Login,
    Otp,
    Values,
}

/**
 * Owns the flow's state and decides when each callback fires. Callbacks are invoked only after
 * local checks: onPhoneSubmit needs exactly 9 digits and onOtpComplete exactly 6, so callers can
 * rely on those lengths. From the code step this composable only goes back, never forward, so what
 * follows a verified code is up to the caller.
 */
@Composable
fun AuthFlowScreen(
    onComplete: (String?) -> Unit,
    onGoogleSignIn: () -> Unit,
    onPhoneSubmit: (String) -> Unit = {},
    onOtpComplete: (String) -> Unit = {},
    onContinueWithoutAccount: (() -> Unit)? = null,
    isLoading: Boolean = false,
    isGoogleLoading: Boolean = false,
    infoText: String? = null,
    onInfoClick: () -> Unit = {},
    phoneOnlyMode: Boolean = false,
) {
    // Keyed on phoneOnlyMode, so flipping that flag discards the current step and starts again at
    // Login; phone and otp are not keyed and survive the flip.
    var step by remember(phoneOnlyMode) { mutableStateOf(AuthStep.Login) }
    // Holds digits only, at most 9, because onPhoneChange sanitizes every edit before storing it.
    var phone by remember { mutableStateOf("") }
    // Holds digits only, at most 6, and is emptied whenever the flow returns to the login step.
    var otp by remember { mutableStateOf("") }

    // Runs on first composition and whenever phoneOnlyMode changes; when the flag is true it also
    // clears any half-typed code, so the next visit to the code step starts with empty boxes.
    LaunchedEffect(phoneOnlyMode) {
        if (phoneOnlyMode) {
            step = AuthStep.Login
            otp = ""
        }
    }

    when (step) {
        // Filtering before truncating keeps the first nine digits of whatever was typed or pasted:
        // "987 654 321" becomes "987654321", while a pasted "+51987654321" becomes "519876543"
        // because the prefix digits count too. In phoneOnlyMode the no-account callback is
        // replaced with null, which hides that link.
        AuthStep.Login -> AuthLoginScreen(
            phone = phone,
            onPhoneChange = { input ->
                phone = input
                    .filter(Char::isDigit)
                    .take(9)
            },
            onGoogleSignIn = onGoogleSignIn,
            onContinue = {
                if (phone.filter(Char::isDigit).length == 9) {
                    // The 9-digit check repeats the button's enabled rule, so a stray call with a
                    // short number does nothing. The step advances right after the submit without
                    // waiting for the caller, and any result reported later appears through
                    // infoText, which the code screen also shows.
                    onPhoneSubmit(phone)
                    step = AuthStep.Otp
                }
            },
            onContinueWithoutAccount = if (phoneOnlyMode) null else onContinueWithoutAccount,
            isLoading = isLoading,
            isGoogleLoading = isGoogleLoading,
            infoText = infoText,
            onInfoClick = onInfoClick,
            phoneOnlyMode = phoneOnlyMode,
        )

        // Back clears the code so returning to this step shows six empty boxes, while the phone
        // number is kept and appears again in the login field.
        AuthStep.Otp -> AuthOtpScreen(
            phone = phone,
            otp = otp,
            onOtpChange = {
                otp = it
                    .filter(Char::isDigit)
                    .take(6)
            },
            onBack = {
                step = AuthStep.Login
                otp = ""
            },
            onVerify = {
                if (otp.length == 6) {
                    // Only a full 6-digit code is reported; the step stays on Otp afterwards, so
                    // each further tap calls onOtpComplete again with the same code.
                    onOtpComplete(otp)
                }
            },
            infoText = infoText,
            onInfoClick = onInfoClick,
        )

        // onComplete receives the phone or null: since phone never exceeds 9 digits, takeIf passes
        // only exactly 9, and an empty or partial number such as "98765" yields null.
        AuthStep.Values -> AuthValuesScreen(
            onBack = { step = AuthStep.Login },
            onContinue = {
                val normalizedPhone = phone.takeIf { it.length >= 9 }
                onComplete(normalizedPhone)
            },
        )
    }
}

/**
 * Stateless login step: every value comes from AuthFlowScreen and every edit or tap goes back
 * through a callback, so the field shows only what the parent has stored.
 */
@Composable
private fun AuthLoginScreen(
    phone: String,
    onPhoneChange: (String) -> Unit,
    onGoogleSignIn: () -> Unit,
    onContinue: () -> Unit,
    onContinueWithoutAccount: (() -> Unit)?,
    isLoading: Boolean,
    isGoogleLoading: Boolean,
    infoText: String?,
    onInfoClick: () -> Unit,
    phoneOnlyMode: Boolean = false,
) {
    // System bar paddings are applied before verticalScroll, so the scrolled content stays inset
    // from the status and navigation bars instead of sliding under them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
    ) {
        Spacer(Modifier.height(32.dp))
        // Title and subtitle switch copy with phoneOnlyMode; the embedded newline forces the
        // two-line heading.
        Text(
            text = if (phoneOnlyMode) "Agrega tu\ncelular" else "Inicia sesión\nen Ritu",
            color = rituHomeNavy,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
            lineHeight = 38.sp,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = if (phoneOnlyMode)
                "Tu número de celular es tu identificador de pedidos. Te enviaremos un código de verificación."
            else
                "Tu suscripción de café en cafeterías afiliadas. Pide, regala y recoge sin filas.",
            color = Color(0xFF888888),
            fontSize = 14.sp,
            fontFamily = interFont,
            lineHeight = 20.sp,
        )
        Spacer(Modifier.height(28.dp))

        // The banner brings its own bottom spacing and renders nothing when infoText is null or
        // blank.
        AuthInfoBanner(infoText, onInfoClick)

        // The Google button and the divider text appear only outside phoneOnlyMode.
        if (!phoneOnlyMode) {
            // Disabled while either kind of loading is active, so a Google attempt cannot start
            // during a phone submit or start twice; the label changes only for the Google wait.
            AuthSocialButton(
                text = if (isGoogleLoading) "Esperando Google…" else "Continua con Google",
                icon = "G",
                onClick = onGoogleSignIn,
                enabled = !isLoading && !isGoogleLoading,
            )
            Spacer(Modifier.height(24.dp))

            Text(
                text = "o inicia con tu número",
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF888888),
                fontSize = 13.sp,
                fontFamily = interFont,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
        }

        // Phone input row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(1.dp, Color(0xFFE8E6E0), RoundedCornerShape(14.dp))
                .background(Color(0xFFFAFAF8))
                .padding(horizontal = 14.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The +51 prefix is static text outside the field; it is never stored in phone nor
            // passed to onPhoneSubmit, and the code screen writes it back only in its message.
            Text(
                text = "🇵🇪 +51",
                color = rituHomeNavy,
                fontSize = 15.sp,
                fontFamily = interFont,
            )
            Spacer(Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(20.dp)
                    .background(Color(0xFFE8E6E0)),
            )
            Spacer(Modifier.width(10.dp))
            // Every edit goes through onPhoneChange and the field shows whatever AuthFlowScreen
            // stored, so non-digits and a tenth digit disappear on the next recomposition.
            BasicTextField(
                value = phone,
                onValueChange = onPhoneChange,
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    color = rituHomeNavy,
                    fontSize = 15.sp,
                    fontFamily = interFont,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                cursorBrush = SolidColor(rituHomeNavy),
                decorationBox = { inner ->
                    if (phone.isEmpty()) {
                        // The placeholder is drawn only while the value is empty; inner() is
                        // called after it, so the cursor and typed text draw on top.
                        Text(
                            text = "999 888 777",
                            color = Color(0xFFB0B0B0),
                            fontSize = 15.sp,
                            fontFamily = interFont,
                        )
                    }
                    inner()
                },
            )
        }
        Spacer(Modifier.height(20.dp))

        // phone is already digit-only, so this is a check for exactly 9 characters; the button is
        // also disabled while isLoading.
        AuthPrimaryButton(
            text = "Continuar",
            enabled = phone.filter(Char::isDigit).length == 9 && !isLoading,
            onClick = onContinue,
        )

        Spacer(Modifier.height(20.dp))
        Text(
            text = "Al continuar, aceptas recibir un SMS de verificación. Pueden aplicarse tarifas de mensajería.",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFAAAAAA),
            fontSize = 11.sp,
            fontFamily = interFont,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            lineHeight = 15.sp,
        )

        // The test-mode link exists only when a callback is passed and phoneOnlyMode is off.
        if (onContinueWithoutAccount != null) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = "Continuar sin cuenta (modo prueba)",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = onContinueWithoutAccount)
                    .padding(vertical = 12.dp),
                color = accentGreen,
                fontSize = 14.sp,
                fontFamily = plusJakartaSans,
                fontWeight = FontWeight.SemiBold,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }

        Spacer(Modifier.height(24.dp))
    }
}

/** The sign-in error, shown on the phone and code steps. */
@Composable
private fun AuthInfoBanner(infoText: String?, onInfoClick: () -> Unit) {
    // isNullOrBlank also hides whitespace-only messages, and the trailing Spacer sits inside the
    // check, so an absent banner leaves no gap.
    if (!infoText.isNullOrBlank()) {
        // The click has no indication, so the banner responds without a ripple; the remembered
        // interaction source keeps one instance across recompositions.
        Text(
            text = infoText,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFFFEBEE))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onInfoClick,
                )
                .padding(12.dp),
            color = Color(0xFFB3261E),
            fontSize = 13.sp,
            fontFamily = interFont,
        )
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Code-entry step: one text field receives the input while six boxes display it, and checking the
 * code is left to onVerify.
 */
@Composable
private fun AuthOtpScreen(
    phone: String,
    otp: String,
    onOtpChange: (String) -> Unit,
    onBack: () -> Unit,
    onVerify: () -> Unit,
    infoText: String?,
    onInfoClick: () -> Unit,
) {
    // The requester must be remembered so the same instance is attached to the field and used by
    // the effect.
    val requester = remember { FocusRequester() }
    // Runs once when this step enters composition; effects run after composition, so the
    // focusRequester modifier on the field below is already attached when focus is requested.
    LaunchedEffect(Unit) { requester.requestFocus() }

    // This column does not scroll, which lets the weighted Spacer below push the button row to the
    // bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
    ) {
        Spacer(Modifier.height(48.dp))
        Text(
            text = "Estamos a un paso",
            color = rituHomeNavy,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
        )
        Spacer(Modifier.height(10.dp))
        // phone holds only the bare 9 digits, so the prefix is written into the sentence here.
        Text(
            text = "Ingresa el código de 6 dígitos enviado al +51 $phone",
            color = Color(0xFF888888),
            fontSize = 14.sp,
            fontFamily = interFont,
            lineHeight = 20.sp,
        )

        Spacer(Modifier.height(32.dp))
        AuthInfoBanner(infoText, onInfoClick)

        // NumberPassword asks for a numeric keyboard. The decorationBox never invokes the inner
        // text field it receives, so the field's own text and cursor are not drawn and the six
        // boxes are the only display of otp.
        BasicTextField(
            value = otp,
            onValueChange = onOtpChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(requester),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Always six boxes, matching the 6-digit limit applied in AuthFlowScreen.
                    repeat(6) { index ->
                        val char = otp.getOrNull(index)?.toString() ?: ""
                        // The border marks the next slot to fill: with otp "12" box index 2, the
                        // third box, is green, and with six digits no box is marked because the
                        // length check fails.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFFF1F0EE))
                                .border(
                                    1.dp,
                                    if (index == otp.length && otp.length < 6) accentGreen else Color(0xFFE8E6E0),
                                    RoundedCornerShape(12.dp),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Boxes beyond the typed length get an empty string from getOrNull and
                            // show nothing.
                            Text(
                                text = char,
                                color = rituHomeNavy,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = plusJakartaSans,
                            )
                        }
                    }
                }
            },
        )

        Spacer(Modifier.height(20.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            AuthPillChip("No recibí el código")
            AuthPillChip("Entrar con contraseña")
        }

        // Takes all remaining height, so the back and next controls sit at the bottom.
        Spacer(Modifier.weight(1f))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back goes through onBack, which AuthFlowScreen uses to clear the code and return to
            // the login step.
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFF1F0EE)),
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = rituHomeNavy,
                    modifier = Modifier.size(20.dp),
                )
            }
            // The width is set before AuthPrimaryButton adds fillMaxWidth, so the 140 dp
            // constraint caps the fill and the button stays 140 dp wide; it is enabled only at
            // exactly 6 digits.
            AuthPrimaryButton(
                text = "Siguiente",
                enabled = otp.length == 6,
                onClick = onVerify,
                modifier = Modifier.width(140.dp),
            )
        }
    }
}

/**
 * Static values screen that reports only back and continue; AuthFlowScreen turns continue into
 * onComplete with the phone or null.
 */
@Composable
private fun AuthValuesScreen(
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // A fixed header row, a weighted scrolling middle and a fixed confirm button, so the button
    // stays visible however long the text grows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = rituHomeNavy,
                )
            }
        }

        // weight comes before verticalScroll, so the scroll area receives the leftover height
        // between header and button instead of growing with its content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // linearGradient without explicit offsets runs corner to corner across the box,
            // blending the three colors in list order.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(
                                rituHomeBeige,
                                Color(0xFFF5F2EB),
                                rituHomeNavy.copy(alpha = 0.15f),
                            ),
                        ),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = "☕", fontSize = 72.sp)
            }

            Spacer(Modifier.height(24.dp))
            Text(
                text = "Café con Propósito",
                color = rituHomeNavy,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = "Para asegurar una experiencia increíble en cada cafetería afiliada, nos comprometemos a:",
                color = Color(0xFF888888),
                fontSize = 14.sp,
                fontFamily = interFont,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                lineHeight = 20.sp,
            )
            Spacer(Modifier.height(24.dp))

            // Each value is its own Text whose vertical padding spaces the items, so no Spacers
            // are needed between them.
            listOf("Trato Cercano", "Café Sostenible", "Espacio Seguro para todos").forEach { item ->
                Text(
                    text = item,
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = rituHomeNavy,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
            }

            Spacer(Modifier.height(20.dp))
            Text(
                text = "Tu suscripción activa esta comunidad.",
                color = Color(0xFF888888),
                fontSize = 13.sp,
                fontFamily = interFont,
            )
            Text(
                text = "Ver Manual completo",
                modifier = Modifier.padding(top = 6.dp),
                color = accentGreen,
                fontSize = 13.sp,
                fontFamily = plusJakartaSans,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // Surface with onClick makes the whole bar tappable; unlike AuthPrimaryButton it has no
        // enabled state and always accepts taps.
        Surface(
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            shape = RoundedCornerShape(16.dp),
            color = rituHomeNavy,
        ) {
            Text(
                text = "Confirmar y Entrar",
                modifier = Modifier.padding(vertical = 16.dp),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = plusJakartaSans,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
    }
}

// ── Shared components ─────────────────────────────────────────────────────────

@Composable
private fun AuthSocialButton(
    text: String,
    icon: String,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // Passing enabled to Surface makes a disabled button ignore taps; its colors stay the same in
    // both states.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(14.dp),
        color = Color.White,
        border = androidx.compose.foundation.BorderStroke(1.dp, Color(0xFFE8E6E0)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // An empty icon string omits both the glyph and its end padding.
            if (icon.isNotEmpty()) {
                Text(
                    text = icon,
                    modifier = Modifier.padding(end = 10.dp),
                    fontSize = 16.sp,
                )
            }
            Text(
                text = text,
                color = rituHomeNavy,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = plusJakartaSans,
            )
        }
    }
}

/**
 * Primary action button on the login and code steps; enabled controls tap handling, background,
 * text color and the arrow together.
 */
@Composable
private fun AuthPrimaryButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so any width it sets limits the fillMaxWidth applied
    // after it.
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(14.dp),
        color = if (enabled) accentGreen else Color(0xFFE5E5E5),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                color = if (enabled) Color.White else Color(0xFFAAAAAA),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = plusJakartaSans,
            )
            // The forward arrow appears only when enabled, a second cue besides the gray colors.
            if (enabled) {
                Spacer(Modifier.width(8.dp))
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Rounded label chip with a fixed text style; it takes only text and has no click handling of its
 * own.
 */
@Composable
private fun AuthPillChip(text: String) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFFF1F0EE))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = rituHomeNavy,
            fontSize = 12.sp,
            fontFamily = interFont,
        )
    }
}
