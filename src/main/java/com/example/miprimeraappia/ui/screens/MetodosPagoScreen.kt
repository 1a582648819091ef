/*
 * Renders two payment-method screens: a list of saved methods with a delete action per row and an
 * add button, and a form that picks a method type and collects input before calling back. Neither
 * screen owns the saved list. The list screen reads `metodos` and reports deletions by id through
 * `onEliminar`. The form keeps its field text in local remembered state and emits only when its
 * save button is pressed. Each list row is drawn by MetodoPagoItemContent, which pairs the row's
 * method with an EliminarMetodoAction bound to that method's id. Static header and button content
 * is built once in MetodosPagoScreenContenido and shared by both screens.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.components.RituScreenHeader
import com.example.miprimeraappia.ui.state.MetodoPagoTipo
import com.example.miprimeraappia.ui.state.MetodoPagoUi
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Stateless list screen. Items appear in a fixed order: header, subtitle, plan-vs-extras block,
 * then either the empty-state pair or one row per method, and last the add button. The 88dp bottom
 * content padding leaves scroll room below the button.
 */
@Composable
fun MetodosPagoScreen(
    metodos: List<MetodoPagoUi>,
    onBack: () -> Unit,
    onAgregar: () -> Unit,
    onEliminar: (String) -> Unit
) {
    // Keyed on `metodos` and `onEliminar`, so a new MetodoPagoItemContent is built only when the
    // list or the callback changes by equality. Otherwise the same instance is reused across
    // recompositions, and the row lambda stays stable.
    val itemContent = remember(metodos, onEliminar) { MetodoPagoItemContent(metodos, onEliminar) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentPadding = PaddingValues(bottom = 88.dp)
    ) {
        item {
            RituScreenHeader(title = "Métodos de pago", onBack = onBack)
        }

        item {
            Text(
                text = "Tarjetas, Yape y Plin cuando estén disponibles.",
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                color = Color(0xFF6B7280),
                fontSize = 13.sp,
                fontFamily = InterFont,
                lineHeight = 18.sp
            )
        }

        // Passes a lambda stored in the object instead of an inline block, so the same instance is
        // reused on every recomposition.
        item(content = MetodosPagoScreenContenido.encabezadoPlanVsExtras)

        // An empty list yields two items, a title and an explanatory card. A non-empty list yields
        // exactly one item per method, with no empty-state text.
        if (metodos.isEmpty()) {
            item {
                Text(
                    text = "Sin métodos guardados",
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                    color = RituHomeNavy,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = PlusJakartaSans
                )
            }
            item(content = MetodosPagoScreenContenido.sinMetodos)
        } else {
            // Keys on `id` so remembered per-row state, including each row's delete action,
            // follows its method when rows are added or removed. LazyColumn rejects duplicate
            // keys, so two methods sharing an id would fail here. `this` is the LazyItemScope,
            // passed explicitly because the item renderer takes the scope as a parameter.
            items(metodos.size, key = { metodos[it].id }) { itemContent(this, it) }
        }

        item {
            Spacer(Modifier.height(12.dp))
            // Pressing the button only calls `onAgregar`. Opening the form is left to the caller.
            Button(
                onClick = onAgregar,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RituHomeNavy
                ),
                content = MetodosPagoScreenContenido.agregarMetodoLabel
            )
        }
    }
}

/**
 * Only the delete icon is clickable; the rest of the row does nothing on tap. Clip comes before
 * border and background so both follow the 16dp rounded shape. Padding is applied last, so it acts
 * as inner spacing.
 */
@Composable
private fun MetodoPagoRow(
    ui: MetodoPagoUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color(0xFFE8E6E3), RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        // A null description marks the card icon as decorative. The delete icon below carries the
        // "Eliminar" description instead.
        Icon(Icons.Outlined.CreditCard, contentDescription = null, tint = RituHomeNavy, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        // `weight(1f)` makes the text column take the leftover width, which pushes the "Principal"
        // tag and the delete icon to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(ui.tipo.label, color = RituHomeNavy, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = PlusJakartaSans)
            Text(ui.maskedLabel, color = Color(0xFF6B7280), fontSize = 12.sp, fontFamily = InterFont)
        }
        // The tag is drawn only for the method flagged as default. Any number of rows may show it,
        // depending on the data passed in.
        if (ui.isDefault) {
            Text("Principal", color = Color(0xFF6B7280), fontSize = 11.sp, fontFamily = InterFont, modifier = Modifier.padding(end = 8.dp))
        }
        Icon(
            Icons.Outlined.Delete,
            contentDescription = "Eliminar",
            tint = Color(0xFF9CA3AF),
            modifier = Modifier
                .size(22.dp)
                .clickable(onClick = onClick)
        )
    }
}

/**
 * Form screen. It shows one chip per payment type, then a field set chosen by the selected type,
 * then a save button that hands the type and the number text to `onGuardar`.
 */
@Composable
fun AgregarMetodoPagoScreen(
    onBack: () -> Unit,
    onGuardar: (MetodoPagoTipo, String) -> Unit
) {
    // Plain `remember`, not `rememberSaveable`, so every field keeps its value across
    // recompositions only while this screen stays in composition. Visa is preselected.
    var tipo by remember { mutableStateOf(MetodoPagoTipo.Visa) }
    // Guarda tanto el número de tarjeta como el de celular
    var numero by remember { mutableStateOf("") }
    var exp by remember { mutableStateOf("") }
    var cvv by remember { mutableStateOf("") }
    var nombre by remember { mutableStateOf("") }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentPadding = PaddingValues(bottom = 88.dp)
    ) {
        item { RituScreenHeader(title = "Agregar método", onBack = onBack) }

        item {
            Column(modifier = Modifier.padding(horizontal = 18.dp)) {
                Text("Tipo de pago", color = RituHomeNavy, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = PlusJakartaSans)
                Spacer(Modifier.height(10.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // Builds one chip per enum constant, in declaration order. Tapping a chip sets
                    // `tipo`, which recomposes the chip colours and the `when` below.
                    MetodoPagoTipo.entries.forEach { metodoTipo ->
                        TipoPagoChip(
                            label = metodoTipo.label,
                            selected = tipo == metodoTipo,
                            onClick = { tipo = metodoTipo }
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                // Yape and Plin get a single phone field. Every other type falls to the card
                // layout. Both branches edit the same `numero`.
                when (tipo) {
                    MetodoPagoTipo.Yape, MetodoPagoTipo.Plin -> {
                        RituInputField(
                            "Número de celular",
                            value = numero,
                            onValueChange = { numero = it }
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "Recibirás un código OTP para confirmar (demo).",
                            color = Color(0xFF6B7280),
                            fontSize = 12.sp,
                            fontFamily = InterFont
                        )
                    }
                    else -> {
                        RituInputField("Número de tarjeta", value = numero, onValueChange = { numero = it })
                        Spacer(Modifier.height(12.dp))
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // Each field is wrapped in `weight(1f)`, so expiry and CVV split the
                            // row width equally after the 12dp gap.
                            RituInputField("MM/AA", value = exp, onValueChange = { exp = it }, modifier = Modifier.weight(1f))
                            RituInputField("CVV", value = cvv, onValueChange = { cvv = it }, modifier = Modifier.weight(1f))
                        }
                        Spacer(Modifier.height(12.dp))
                        RituInputField("Nombre en tarjeta", value = nombre, onValueChange = { nombre = it })
                    }
                }
                Spacer(Modifier.height(24.dp))
                // Only `tipo` and `numero` reach `onGuardar`. Non-blank text is passed exactly as
                // typed, with no trimming or format check; for example " 123 " is sent with its
                // spaces. `ifBlank` swaps in the literal for both empty and whitespace-only input.
                Button(
                    // Sin número ingresado se usa un número de prueba
                    onClick = { onGuardar(tipo, numero.ifBlank { "4242424242424242" }) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = RituHomeNavy
                    ),
                    content = MetodosPagoScreenContenido.guardarMetodoLabel
                )
            }
        }
    }
}

/**
 * Selection is shown only through colour and font weight: a navy fill with white semibold text
 * when selected, a light fill with grey medium text otherwise.
 */
@Composable
private fun TipoPagoChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) RituHomeNavy else Color(0xFFF1F0EE))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            label,
            color = if (selected) Color.White else Color(0xFF6B7280),
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            fontFamily = PlusJakartaSans
        )
    }
}

/**
 * Labelled text input. The caller's modifier goes on the outer Column, so a `weight` passed from a
 * Row sizes the whole field, label included.
 */
@Composable
private fun RituInputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            label,
            color = Color(0xFF6B7280),
            fontSize = 12.sp,
            fontFamily = InterFont,
            modifier = Modifier.padding(bottom = 6.dp)
        )
        // BasicTextField draws no border or background of its own. This Box supplies the rounded
        // outline, fill and inner padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, Color(0xFFE8E6E3), RoundedCornerShape(12.dp))
                .background(Color(0xFFFAF9F8))
                .padding(horizontal = 14.dp, vertical = 12.dp)
        ) {
            // The field is fully controlled. It shows only `value`, so typing has no visible
            // effect unless the caller stores the new text from `onValueChange`.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = RituHomeNavy,
                    fontSize = 14.sp,
                    fontFamily = InterFont
                )
            )
        }
    }
}

/**
 * Row renderer invoked as a function through `operator invoke`. It is built against one list
 * snapshot, and the caller uses that same list's size for the item count, so every index passed in
 * is in range.
 */
private class MetodoPagoItemContent(
    private val items: List<MetodoPagoUi>,
    private val onEliminar: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val metodo = items[index]
        // Keyed on the callback and the method, so a row's delete action is rebuilt only when
        // either changes. It then stays the same object across recompositions.
        val onEliminarItem = remember(onEliminar, metodo) {
            EliminarMetodoAction(onEliminar, metodo)
        }
        MetodoPagoRow(
            ui = metodo,
            onClick = onEliminarItem,
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 6.dp)
        )
    }
}

/**
 * Implements `() -> Unit` so it can be passed anywhere a click lambda is expected. Invoking it
 * sends only the captured method's id.
 */
private class EliminarMetodoAction(
    private val onEliminar: (String) -> Unit,
    private val metodo: MetodoPagoUi
) : () -> Unit {
    override fun invoke() {
        onEliminar(metodo.id)
    }
}

/**
 * Holds composable lambdas that are created once and shared, so each use site passes the same
 * instance every time.
 */
private object MetodosPagoScreenContenido {

    // List header explaining what the plan covers and what extras cost.
    val encabezadoPlanVsExtras: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 18.dp)) {
            Text(
                text = "Plan vs extras",
                color = RituHomeNavy,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans
            )
            Spacer(Modifier.height(6.dp))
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
            // The trailing spacer separates this block from whatever follows: the empty-state
            // items or the first method row.
            Spacer(Modifier.height(16.dp))
        }
    }

    // Placeholder card shown when no payment method is linked yet.
    val sinMetodos: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(RituHomeBeige.copy(alpha = 0.5f))
                .padding(20.dp)
        ) {
            // This text is the card's only child. Together with the outer 18dp margin, the inner
            // 20dp padding keeps the wrapped text clear of the tinted background's edges.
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
    val agregarMetodoLabel: @Composable RowScope.() -> Unit = {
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
    val guardarMetodoLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Guardar método",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
        )
    }
}
