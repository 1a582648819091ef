package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.components.RituPlanSaldoCompactBar
import com.example.miprimeraappia.ui.state.CafeAmenityFilter
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.CafeMenuDrinkUi
import com.example.miprimeraappia.ui.state.MetodoPagoUi
import com.example.miprimeraappia.ui.state.PedidoPersonalizacionUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.extrasDisponibles
import com.example.miprimeraappia.ui.state.formatDistanciaCaminando
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

@Composable
fun CafeCustomizeScreen(
    onBack: () -> Unit,
    onFinalizarPedido: (String, Double, Int, PedidoPersonalizacionUi) -> Unit,
    tieneTarjetaParaExtras: Boolean,
    metodoPago: MetodoPagoUi,
    onAfiliarTarjeta: () -> Unit,
    onConfirmarDialogo: () -> Unit = {},
    onCambiarCafe: () -> Unit = {},
    saldo: Int,
    /** Bebidas del menú; si viene vacío se usan valores Neira. */
    cafes: List<CafeMenuDrinkUi> = emptyList(),
    destacado: Boolean = false,
    subtitulo: String? = null,
    onAbrirPedidos: () -> Unit = {},
    /** Cabecera dinámica del café seleccionado. */
    nombreCafe: String = "Neira Café",
    descripcionCafe: String = "Specialty de barrio · ideal para una pausa con tu plan RITU",
    tiempoEspera: String = "Listo en 8 min",
    filtros: Set<CafeAmenityFilter> = emptySet(),
    distanciaMetros: Int = 0,
    cafesCercanos: List<CafeExplorarUi> = emptyList(),
    onSeleccionarCafe: (CafeExplorarUi) -> Unit = {},
    mostrarCabecera: Boolean = true,
    mostrarTarjeta: Boolean = true,
    /** Controles compactos del plan arriba del panel. */
    plan: PlanSuscripcion? = null,
    /** Bebida inicial del pager. */
    indiceBebida: Int = 1,
    /** Etiqueta del atrás del header hero. */
    textoAtras: String = "Atrás",
    modifier: Modifier = Modifier,
) {
    // Keyed on descripcionCafe as well, so a new description rebuilds the list even when cafes is
    // unchanged. An empty list uses neiraDrinks.
    val drinks = remember(cafes, descripcionCafe) {
        if (cafes.isNotEmpty()) cafes.map { it.toDrinkOption() } else neiraDrinks
    }
    // The upper bound is held at 0 or more, because coerceIn(0, -1) throws on an empty list. For
    // example, with 3 drinks and indiceBebida 5 the pager starts on page 2. This value is read
    // only when the pager state is first created.
    val pagerState = rememberPagerState(
        initialPage = indiceBebida.coerceIn(0, (drinks.size - 1).coerceAtLeast(0)),
        pageCount = { drinks.size },
    )
    // Falls back to the first drink when the current page is past the end, as can happen after the
    // drink list shrinks.
    val cafe = drinks.getOrElse(pagerState.currentPage) { drinks.first() }
    val nombreBebida = cafe.label
    // These selections are remembered without keys, so they persist when the pager moves to
    // another drink or the café data changes.
    var recogerEnBarra by remember { mutableStateOf(true) }
    var extras by remember { mutableStateOf(setOf<String>()) }
    var mostrarAlerta by remember { mutableStateOf(false) }
    var mostrarSheet by remember { mutableStateOf(false) }
    // Stored indices point into these lists, so reordering them changes what a saved index means.
    // Index 0 is the default.
    val temperaturas = listOf("Normal", "Caliente", "Frío")
    var temperaturaIndex by remember { mutableIntStateOf(0) }
    val endulzantes = listOf("Sin azúcar", "Azúcar / Stevia")
    var endulzanteIndex by remember { mutableIntStateOf(0) }
    val recipientes = listOf("Taza", "Vaso")
    var recipienteIndex by remember { mutableIntStateOf(0) }
    var instrucciones by remember { mutableStateOf("") }
    // Only ids present in extrasDisponibles add to the cost, so unknown ids in the set count as
    // zero.
    val costoExtras = extrasDisponibles.filter { it.id in extras }.sumOf { it.precioSoles }
    val amenidadesUi = remember(filtros) {
        // An empty filter set joins to "", which triggers the fallback label.
        filtros.joinToString(" · ") { it.label }.ifBlank { "Llevar · Work · Terraza" }
    }
    val descripcionHeaderUi = remember(descripcionCafe) {
        // Keeps only the text before the first "·". The default gives "Specialty de barrio", and a
        // string without "·" is kept whole.
        descripcionCafe.substringBefore("·").trim().ifBlank { "Cafetería de especialidad" }
    }
    // A distance of zero or less shows no distance text.
    val distanciaUi = if (distanciaMetros > 0) formatDistanciaCaminando(distanciaMetros) else ""
    val cafesOrdenados = remember(cafesCercanos) {
        // Sorts nearest first. The sort is stable, so cafés at equal distance keep their incoming
        // order.
        cafesCercanos.sortedWith(compareBy({ it.distanciaMetros() }))
    }

    if (mostrarAlerta) {
        // Confirming closes the dialog before calling onConfirmarDialogo. Dismissing only closes
        // it.
        AlertDialog(
            onDismissRequest = { mostrarAlerta = false },
            confirmButton = {
                TextButton(onClick = {
                    mostrarAlerta = false
                    onConfirmarDialogo()
                }) {
                    Text(
                        text = "Activar",
                        fontWeight = FontWeight.Bold,
                        color = rituAccent,
                        fontFamily = interFont,
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { mostrarAlerta = false }) {
                    Text(
                        text = "Ahora no",
                        color = Color.Gray,
                        fontFamily = interFont,
                    )
                }
            },
            title = {
                Text(
                    text = "¿Te avisamos de las ofertas?",
                    fontWeight = FontWeight.Bold,
                    color = rituInk,
                    fontFamily = plusJakartaSans,
                )
            },
            text = {
                Text(
                    text = "Activa las notificaciones y recibe promociones flash exclusivas de " +
                        "$nombreCafe antes que nadie.",
                    color = Color(0xFF5C6370),
                    fontSize = 14.sp,
                    fontFamily = interFont,
                    lineHeight = 20.sp,
                )
            },
            shape = RoundedCornerShape(20.dp),
            containerColor = Color.White,
        )
    }

    // With no nearby cafés the sheet is not shown, and mostrarSheet stays true. The sheet then
    // appears once the list becomes non-empty.
    if (mostrarSheet && cafesOrdenados.isNotEmpty()) {
        CafeCambiarBottomSheet(
            cafes = cafesOrdenados,
            onSeleccionar = {
                mostrarSheet = false
                onSeleccionarCafe(it)
            },
            onDismiss = { mostrarSheet = false },
        )
    }

    // The customize card takes weight 1f, so it fills the height left below the header and the
    // optional plan bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(pedirPageBg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NeiraHeaderHeroSection(
            nombreCafe = nombreCafe,
            descripcionCafe = descripcionHeaderUi,
            tiempoEspera = tiempoEspera,
            amenidadesLabel = amenidadesUi,
            mostrarCabecera = mostrarCabecera,
            saldo = saldo,
            drinks = drinks,
            destacado = destacado,
            subtitulo = subtitulo,
            onAbrirPedidos = onAbrirPedidos,
            pagerState = pagerState,
            onBack = onBack,
            onClickNotificaciones = { mostrarAlerta = true },
            distanciaUi = distanciaUi,
            onCambiarCafe = { mostrarSheet = true },
            textoAtras = textoAtras,
            mostrarTarjetaSaldo = mostrarTarjeta,
            onClickSaldo = onCambiarCafe,
            modifier = Modifier.fillMaxWidth(),
        )

        // The compact plan bar appears only when a plan is given.
        if (plan != null) {
            RituPlanSaldoCompactBar(
                plan = plan,
                saldo = saldo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        // On confirm, the "leche" extra becomes tipoLeche "Almendra" and is left out of the extras
        // names, but its price stays in costoExtras. Each index is clamped into its option list,
        // so an out-of-range value picks the nearest option instead of throwing.
        PersonalizaTuCafeDarkCard(
            recogerEnBarra = recogerEnBarra,
            endulzanteIndex = endulzanteIndex,
            temperaturaIndex = temperaturaIndex,
            recipienteIndex = recipienteIndex,
            precioTotal = costoExtras,
            nombreBebida = nombreBebida,
            tieneTarjetaParaExtras = tieneTarjetaParaExtras,
            mostrarSaldo = mostrarTarjeta,
            extrasDisponibles = extrasDisponibles,
            extrasSeleccionados = extras,
            metodoPago = metodoPago,
            instruccionesEspeciales = instrucciones,
            onCambiarInstrucciones = { instrucciones = it },
            onCambiarRecogerEnBarra = { recogerEnBarra = it },
            onCambiarEndulzanteIndex = { endulzanteIndex = it },
            onCambiarTemperaturaIndex = { temperaturaIndex = it },
            onCambiarRecipienteIndex = { recipienteIndex = it },
            onToggleExtra = { extraId ->
                if (tieneTarjetaParaExtras) {
                    // Without a card a toggle is ignored, but extras chosen earlier stay selected.
                    extras = if (extraId in extras) extras - extraId else extras + extraId
                }
            },
            onAfiliarTarjeta = onAfiliarTarjeta,
            onConfirmarPedido = {
                val leche = "leche" in extras
                val personalizacion = PedidoPersonalizacionUi(
                    temperatura = temperaturas[temperaturaIndex.coerceIn(temperaturas.indices)],
                    metodoEntrega = if (recogerEnBarra) "En barra" else "En la puerta",
                    tipoLeche = if (leche) "Almendra" else "Regular",
                    endulzante = endulzantes[endulzanteIndex.coerceIn(endulzantes.indices)],
                    recipiente = recipientes[recipienteIndex.coerceIn(recipientes.indices)],
                    extras = extrasDisponibles.filter { it.id in extras && it.id != "leche" }
                        .map { it.nombre },
                    instruccionesEspeciales = instrucciones,
                )
                onFinalizarPedido(
                    nombreBebida,
                    costoExtras,
                    cafe.backendProductId,
                    personalizacion,
                )
            },
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        )
    }
}

/**
 * Lists nearby cafés to switch to. Choosing one closes the sheet through the caller's
 * onSeleccionar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CafeCambiarBottomSheet(
    cafes: List<CafeExplorarUi>,
    onSeleccionar: (CafeExplorarUi) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully instead of stopping at half height.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
        ) {
            Text(
                text = "¿Dónde pedimos hoy?",
                color = rituHomeNavy,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
                modifier = Modifier.padding(bottom = 12.dp),
            )
            PedirCafePickerPanel(
                titulo = "Cercanas a ti",
                cafes = cafes,
                onSeleccionar = onSeleccionar,
            )
        }
    }
}
