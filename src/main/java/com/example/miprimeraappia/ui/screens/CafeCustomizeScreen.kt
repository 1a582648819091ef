/*
 * Builds a Compose screen for ordering a drink at one café: a dark header with a pager of cups
 * that picks the drink, and a scrolling card below for pickup, sweetener, temperature, container,
 * paid extras and a note. CafeCustomizeScreen owns all the selection state and passes plain values
 * down, together with setter lambdas, to the private composables, which draw the values and report
 * taps back up. On confirm it reads the current pager page and every choice, builds a
 * PedidoPersonalizacionUi and sends the drink name, extras cost, backend product id and
 * personalization to onFinalizarPedido. A notifications dialog and a nearby-cafés bottom sheet are
 * opened by header taps through local flags.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.example.miprimeraappia.ui.state.ExtraBebidaUi
import com.example.miprimeraappia.ui.theme.pedirPageBg
import com.example.miprimeraappia.ui.theme.rituAccent
import com.example.miprimeraappia.ui.theme.rituHomeBeige
import com.example.miprimeraappia.ui.theme.rituInk
import kotlinx.coroutines.launch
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
import androidx.compose.runtime.LaunchedEffect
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
import com.example.miprimeraappia.ui.components.RituModoExploracionBanner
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

/**
 * Hosts the whole order flow and keeps every choice in remembered local state, so the pieces below
 * stay stateless. The pager page decides the drink, and the toggles and indices decide the
 * personalization. The option indices are not keyed on the page, so switching drink keeps the
 * chosen temperature, sweetener and container.
 */
@Composable
fun CafeCustomizeScreen(
    onBack: () -> Unit,
    onFinalizarPedido: (String, Double, Int?, PedidoPersonalizacionUi) -> Unit,
    tieneTarjetaParaExtras: Boolean,
    metodoPago: MetodoPagoUi?,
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
    /** Si el café entra en el plan; si no, la cabecera lo avisa. */
    incluidaEnPlan: Boolean = true,
    /** Sin plan se muestra el aviso de modo exploración con enlace a planes. */
    hayPlanActivo: Boolean = plan != null,
    /** Extras abiertos al entrar; onDismissExtras avisa cuando se cierran. */
    mostrarExtras: Boolean = true,
    /** Id de un extra que llega ya elegido. */
    extraAutomatico: String? = null,
    onDismissExtras: () -> Unit = {},
    onEditarPedido: () -> Unit = {},
    onVerSuscripcion: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The list is rebuilt only when cafes or descripcionCafe change. Each menu entry is converted
    // with toDrinkOption, and an empty menu falls back to neiraDrinks.
    val drinks = remember(cafes, descripcionCafe) {
        if (cafes.isNotEmpty()) cafes.map { it.toDrinkOption() } else neiraDrinks
    }
    // The start page is clamped to the list. With three drinks and indiceBebida 1 it opens on the
    // middle one, and with one drink or a negative index it opens on page 0. pageCount is read
    // lazily, so a longer or shorter list resizes the pager.
    val pagerState = rememberPagerState(
        initialPage = indiceBebida.coerceIn(0, (drinks.size - 1).coerceAtLeast(0)),
        pageCount = { drinks.size },
    )
    // A menu that arrives after the pager opened moves it to the page of the drink asked for.
    LaunchedEffect(drinks) {
        // Uses the same clamp as the initial page, so a shorter new list never asks for a page
        // past its end. The effect restarts with each new drinks list.
        pagerState.scrollToPage(indiceBebida.coerceIn(0, (drinks.size - 1).coerceAtLeast(0)))
    }
    // The drink follows the pager. If currentPage points past the list, the first drink is used.
    val cafe = drinks.getOrElse(pagerState.currentPage) { drinks.first() }
    val nombreBebida = cafe.label
    // Pickup defaults to the counter, and index 0 of each option list below is its default:
    // "Normal", "Sin azúcar" and "Taza".
    var recogerEnBarra by remember { mutableStateOf(true) }
    // Keyed on extraAutomatico, so a new preselected id resets the selection to just that id and
    // drops earlier taps; null gives an empty set. The preselected id is set even when
    // tieneTarjetaParaExtras is false, because it bypasses the toggle guard.
    var extras by remember(extraAutomatico) { mutableStateOf(setOfNotNull(extraAutomatico)) }
    // These flags show the notifications dialog and the café sheet. Header taps set them, and the
    // overlays' own buttons or dismissal clear them.
    var mostrarAlerta by remember { mutableStateOf(false) }
    var mostrarSheet by remember { mutableStateOf(false) }
    // Each label list serves as both the chip text and the value sent on confirm, so its order
    // must match the stored index.
    val temperaturas = listOf("Normal", "Caliente", "Frío")
    var temperaturaIndex by remember { mutableIntStateOf(0) }
    val endulzantes = listOf("Sin azúcar", "Azúcar / Stevia")
    var endulzanteIndex by remember { mutableIntStateOf(0) }
    val recipientes = listOf("Taza", "Vaso")
    var recipienteIndex by remember { mutableIntStateOf(0) }
    var instrucciones by remember { mutableStateOf("") }
    // Recomputed on every recomposition: it sums the soles prices of the available extras whose id
    // is selected, e.g. two chosen extras priced 2.50 and 3.00 give 5.50. A selected id that is
    // not among extrasDisponibles adds nothing.
    val costoExtras = extrasDisponibles.filter { it.id in extras }.sumOf { it.precioSoles }
    // An empty filter set joins to an empty string, which falls back to the default amenity line.
    // Two filters give their labels joined by " · ".
    val amenidadesUi = remember(filtros) {
        filtros.joinToString(" · ") { it.label }.ifBlank { "Llevar · Work · Terraza" }
    }
    // Keeps only the text before the first "·", so the default description gives "Specialty de
    // barrio". A text with no "·" is kept whole, and one that starts with "·" becomes the generic
    // label.
    val descripcionHeaderUi = remember(descripcionCafe) {
        descripcionCafe.substringBefore("·").trim().ifBlank { "Cafetería de especialidad" }
    }
    // A zero or negative distance gives an empty string, which the header reads as "show amenities
    // only".
    val distanciaUi = if (distanciaMetros > 0) formatDistanciaCaminando(distanciaMetros) else ""
    // Sorts nearest first. sortedWith is stable, so cafés at equal distance keep the order they
    // arrived in.
    val cafesOrdenados = remember(cafesCercanos) {
        cafesCercanos.sortedWith(compareBy({ it.distanciaMetros() }))
    }

    // Only "Activar" reaches the caller, after the flag is cleared. "Ahora no", tapping outside
    // and back only clear the flag.
    if (mostrarAlerta) {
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

    // The sheet also needs a nonempty list. Tapping "Cambiar" with no nearby cafés still sets the
    // flag, so the sheet appears if a list arrives while the flag is still set.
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

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(pedirPageBg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header's "Cambiar" link opens the local sheet. The caller's onCambiarCafe is wired
        // to the balance-card tap instead.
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
            incluidaEnPlan = incluidaEnPlan,
            mostrarTarjetaSaldo = mostrarTarjeta,
            onClickSaldo = onCambiarCafe,
            modifier = Modifier.fillMaxWidth(),
        )

        // hayPlanActivo and plan are separate inputs, so a caller may get the exploration banner,
        // the plan bar, both or neither.
        if (!hayPlanActivo) {
            RituModoExploracionBanner(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                onVerAlturas = onVerSuscripcion,
                compact = true,
            )
        }
        if (plan != null) {
            // The compact bar receives the same saldo count as its remaining drinks.
            RituPlanSaldoCompactBar(
                planActivo = plan,
                restantes = saldo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        // The card only draws, and every change comes back through these setters into the state
        // above. On confirm, the id "leche" becomes the milk field ("Almendra", otherwise
        // "Regular") and is left out of the extras names, while its price stays in costoExtras.
        // Indices are clamped to their lists, so a temperature index of 5 becomes "Frío".
        // weight(1f) gives the card the height left under the header and bars, and the card
        // scrolls inside that space.
        PersonalizaTuCafeDarkCard(
            recogerEnBarra = recogerEnBarra,
            endulzanteIndex = endulzanteIndex,
            temperaturaIndex = temperaturaIndex,
            recipienteIndex = recipienteIndex,
            precioTotal = costoExtras,
            nombreBebida = nombreBebida,
            tieneTarjetaParaExtras = tieneTarjetaParaExtras,
            mostrarSaldo = mostrarTarjeta,
            temperaturas = temperaturas,
            endulzantes = endulzantes,
            recipientes = recipientes,
            mostrarExtras = mostrarExtras,
            onDismissExtras = onDismissExtras,
            onEditarPedido = onEditarPedido,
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
                    // Without a card the tap is ignored, so the chips stay as they were. Otherwise
                    // a selected id is removed and an unselected one is added, e.g. tapping
                    // "leche" in {"leche"} leaves an empty set.
                    extras = if (extraId in extras) extras - extraId else extras + extraId
                }
            },
            onAfiliarTarjeta = onAfiliarTarjeta,
            onConfirmarPedido = {
                val leche = "leche" in extras
                val personalizacion = PedidoPersonalizacionUi(
                    temperatura = temperaturas[temperaturaIndex.coerceIn(temperaturas.indices)],
                    recogida = if (recogerEnBarra) "En barra" else "En la puerta",
                    leche = if (leche) "Almendra" else "Regular",
                    endulzante = endulzantes[endulzanteIndex.coerceIn(endulzantes.indices)],
                    recipiente = recipientes[recipienteIndex.coerceIn(recipientes.indices)],
                    extras = extrasDisponibles.filter { it.id in extras && it.id != "leche" }
                        .map { it.nombre },
                    instruccionesExtras = instrucciones,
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
 * Modal sheet that lists nearby cafés under a heading. skipPartiallyExpanded opens it at full
 * height at once, and picking and dismissing are both left to the caller's lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CafeCambiarBottomSheet(
    cafes: List<CafeExplorarUi>,
    onSeleccionar: (CafeExplorarUi) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
    ) {
        // navigationBarsPadding keeps the last row above the system navigation bar, and the extra
        // bottom padding adds space after it.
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

/**
 * Cabecera del café: volver, avisos y pedidos arriba; nombre, descripción y amenidades; y el
 * carrusel de tazas que elige la bebida.
 */
@Composable
private fun NeiraHeaderHeroSection(
    nombreCafe: String,
    descripcionCafe: String,
    tiempoEspera: String,
    amenidadesLabel: String,
    mostrarCabecera: Boolean,
    saldo: Int,
    drinks: List<CafeDrinkOption>,
    destacado: Boolean,
    subtitulo: String?,
    onAbrirPedidos: () -> Unit,
    pagerState: PagerState,
    onBack: () -> Unit,
    onClickNotificaciones: () -> Unit,
    distanciaUi: String,
    onCambiarCafe: () -> Unit,
    textoAtras: String,
    mostrarTarjetaSaldo: Boolean,
    onClickSaldo: () -> Unit,
    incluidaEnPlan: Boolean,
    modifier: Modifier = Modifier,
) {
    // Dot taps need a coroutine because pager scrolling suspends. This scope belongs to the header
    // and is cancelled when the header leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .background(rituHomeNavy)
            .statusBarsPadding()
            .padding(bottom = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow is auto-mirrored, so it flips in right-to-left layouts, and the
            // caller's label sits next to it.
            TextButton(onClick = onBack) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(textoAtras, color = Color.White, fontSize = 14.sp, fontFamily = interFont)
            }
            Row {
                // The bell opens the screen's notifications dialog, and the receipt icon goes
                // straight to the caller.
                IconButton(onClick = onClickNotificaciones) {
                    Icon(Icons.Outlined.Notifications, contentDescription = "Notificaciones", tint = Color.White)
                }
                IconButton(onClick = onAbrirPedidos) {
                    Icon(Icons.AutoMirrored.Outlined.ReceiptLong, contentDescription = "Mis pedidos", tint = Color.White)
                }
            }
        }
        // When the block is hidden, only the top bar, the pager, its captions, the dots and the
        // balance card remain.
        if (mostrarCabecera) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                if (destacado) {
                    Text(
                        text = "Destacado",
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(rituAccent)
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        color = rituHomeNavy,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = plusJakartaSans,
                    )
                }
                Text(
                    text = nombreCafe,
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
                // descripcionCafe arrives already cut before its first "·", so this line has one
                // separator, e.g. "Specialty de barrio · Listo en 8 min".
                Text(
                    text = "$descripcionCafe · $tiempoEspera",
                    color = Color.White.copy(alpha = 0.72f),
                    fontSize = 13.sp,
                    fontFamily = interFont,
                )
                subtitulo?.let {
                    Text(text = it, color = rituAccent, fontSize = 12.sp, fontFamily = interFont)
                }
                if (!incluidaEnPlan) {
                    Text(
                        text = "No incluida en tu plan",
                        color = rituAccent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = interFont,
                    )
                }
                // weight(1f) lets the amenity text take the free width and wrap, which keeps
                // "Cambiar" at the end. When a distance is given, it is appended after another " ·
                // ".
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = if (distanciaUi.isBlank()) amenidadesLabel else "$amenidadesLabel · $distanciaUi",
                        modifier = Modifier.weight(1f),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontFamily = interFont,
                    )
                    Text(
                        text = "Cambiar",
                        modifier = Modifier
                            .clickable(onClick = onCambiarCafe)
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        color = rituAccent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = plusJakartaSans,
                    )
                }
            }
        }
        // The 110 dp side padding keeps the centre page narrow and lets its neighbours show at
        // both sides. Swiping changes currentPage, which the screen reads as the chosen drink.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentPadding = PaddingValues(horizontal = 110.dp),
        ) { page ->
            val drink = drinks[page]
            // Only the page at currentPage is drawn large (96 dp) with full white text. The others
            // use 72 dp and half-transparent text.
            val actual = page == pagerState.currentPage
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(drink.cupImageRes),
                    contentDescription = drink.label,
                    modifier = Modifier
                        .size(if (actual) 96.dp else 72.dp)
                        .clip(RoundedCornerShape(16.dp)),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = drink.label,
                    color = if (actual) Color.White else Color.White.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
            }
        }
        // Blank parts are dropped before joining, so a drink with grano but empty notas shows only
        // the grano, with no stray "·". If both are blank, the line is empty.
        drinks.getOrNull(pagerState.currentPage)?.let { drink ->
            Text(
                text = listOf(drink.grano, drink.notas).filter { it.isNotBlank() }.joinToString(" · "),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontFamily = interFont,
                textAlign = TextAlign.Center,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One dot per drink: the current one is larger and beige. Tapping a dot scrolls the
            // pager to that index through scrollBebidaCupToPage.
            drinks.indices.forEach { i ->
                Box(
                    Modifier
                        .padding(horizontal = 3.dp)
                        .size(if (i == pagerState.currentPage) 8.dp else 6.dp)
                        .clip(CircleShape)
                        .background(if (i == pagerState.currentPage) rituHomeBeige else Color.White.copy(alpha = 0.3f))
                        .clickable { scope.launch { scrollBebidaCupToPage(pagerState, i) } },
                )
            }
        }
        // The balance card is a clickable Surface that forwards to onClickSaldo and shows saldo as
        // a plain count.
        if (mostrarTarjetaSaldo) {
            Surface(
                onClick = onClickSaldo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 14.dp, end = 20.dp),
                shape = RoundedCornerShape(12.dp),
                color = Color.White.copy(alpha = 0.08f),
            ) {
                Text(
                    text = "Saldo del mes · $saldo bebidas",
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                    color = rituHomeBeige,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = plusJakartaSans,
                )
            }
        }
    }
}

/**
 * Opciones de la bebida sobre fondo oscuro: recogida, endulzante, temperatura, recipiente, extras y
 * nota, con el botón de confirmar al final.
 */
@Composable
private fun PersonalizaTuCafeDarkCard(
    recogerEnBarra: Boolean,
    endulzanteIndex: Int,
    temperaturaIndex: Int,
    recipienteIndex: Int,
    precioTotal: Double,
    nombreBebida: String,
    tieneTarjetaParaExtras: Boolean,
    mostrarSaldo: Boolean,
    temperaturas: List<String>,
    endulzantes: List<String>,
    recipientes: List<String>,
    mostrarExtras: Boolean,
    onDismissExtras: () -> Unit,
    onEditarPedido: () -> Unit,
    extrasDisponibles: List<ExtraBebidaUi>,
    extrasSeleccionados: Set<String>,
    metodoPago: MetodoPagoUi?,
    instruccionesEspeciales: String,
    onCambiarInstrucciones: (String) -> Unit,
    onCambiarRecogerEnBarra: (Boolean) -> Unit,
    onCambiarEndulzanteIndex: (Int) -> Unit,
    onCambiarTemperaturaIndex: (Int) -> Unit,
    onCambiarRecipienteIndex: (Int) -> Unit,
    onToggleExtra: (String) -> Unit,
    onAfiliarTarjeta: () -> Unit,
    onConfirmarPedido: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before background, so the top corners are rounded. verticalScroll comes before
    // padding, so the padding scrolls with the content.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(rituInk)
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    text = "Personaliza tu café",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
                // Shows the drink of the current pager page, so it changes while the user swipes.
                Text(text = nombreBebida, color = rituHomeBeige, fontSize = 13.sp, fontFamily = interFont)
            }
            Text(
                text = "Editar",
                modifier = Modifier
                    .clickable(onClick = onEditarPedido)
                    .padding(6.dp),
                color = rituAccent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = plusJakartaSans,
            )
        }
        // Pickup is stored as a boolean but shown as two chips: index 0 means "En barra", so
        // tapping the second chip sends false.
        OpcionOscura("Recoger en", listOf("En barra", "En la puerta"), if (recogerEnBarra) 0 else 1) {
            onCambiarRecogerEnBarra(it == 0)
        }
        OpcionOscura("Endulzante", endulzantes, endulzanteIndex, onCambiarEndulzanteIndex)
        OpcionOscura("Temperatura", temperaturas, temperaturaIndex, onCambiarTemperaturaIndex)
        OpcionOscura("Recipiente", recipientes, recipienteIndex, onCambiarRecipienteIndex)
        // The extras open as the caller asks; closed, a link opens them and the ✕ closes them again.
        var extrasAbiertos by remember(mostrarExtras) { mutableStateOf(mostrarExtras) }
        // The flag is keyed on mostrarExtras, so it resets whenever the caller changes that value.
        // Opening through the link does not notify the caller; only closing does.
        if (!extrasAbiertos) {
            Text(
                text = "Agregar extras +",
                modifier = Modifier.clickable { extrasAbiertos = true },
                color = rituAccent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = plusJakartaSans,
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Extras",
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = plusJakartaSans,
                )
                Text(
                    text = "✕",
                    modifier = Modifier
                        .clickable {
                            // The local flag is cleared before the callback, so the section closes
                            // even if the caller leaves mostrarExtras unchanged.
                            extrasAbiertos = false
                            onDismissExtras()
                        }
                        .padding(horizontal = 6.dp),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                )
            }
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Chips are shown even without a card, and the parent ignores their taps in that
                // case. Prices use two decimals in the default locale, e.g. 2.5 reads "S/ 2.50".
                extrasDisponibles.forEach { extra ->
                    ChipOscuro(
                        texto = "${extra.nombre} + S/ %.2f".format(extra.precioSoles),
                        elegido = extra.id in extrasSeleccionados,
                        onClick = { onToggleExtra(extra.id) },
                    )
                }
            }
            // The charge line needs both the card flag and a payment method. If either is missing,
            // the link to onAfiliarTarjeta appears instead, and a method's type label is followed
            // by its masked label.
            val pago = metodoPago?.let { "${it.tipo.label} ${it.maskedLabel}" }
            if (!tieneTarjetaParaExtras || pago == null) {
                Text(
                    text = "Afilia una tarjeta para habilitar extras · Agregar →",
                    modifier = Modifier.clickable(onClick = onAfiliarTarjeta),
                    color = rituAccent,
                    fontSize = 12.sp,
                    fontFamily = interFont,
                )
            } else {
                Text(
                    text = "Se cobra al confirmar · $pago",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontFamily = interFont,
                )
            }
        }
        Text(
            text = "Nota personal",
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = plusJakartaSans,
        )
        // The field is controlled: each keystroke goes up through onCambiarInstrucciones and comes
        // back as instruccionesEspeciales, so the text changes only once the parent stores it. The
        // placeholder is drawn only while the text is empty, and inner() always runs, so the
        // cursor and typed text still appear.
        BasicTextField(
            value = instruccionesEspeciales,
            onValueChange = onCambiarInstrucciones,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White.copy(alpha = 0.08f))
                .padding(12.dp),
            textStyle = TextStyle(color = Color.White, fontSize = 13.sp, fontFamily = interFont),
            cursorBrush = SolidColor(Color.White),
            decorationBox = { inner ->
                if (instruccionesEspeciales.isEmpty()) {
                    Text(
                        text = "¿Alguna instrucción para el barista?",
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 13.sp,
                        fontFamily = interFont,
                    )
                }
                inner()
            },
        )
        // A positive extras cost is appended with two decimals, e.g. 3.5 reads "Confirmar pedido ·
        // extras S/ 3.50". A cost of zero shows the plain label.
        Button(
            onClick = onConfirmarPedido,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(containerColor = rituHomeBeige),
            contentPadding = PaddingValues(vertical = 15.dp),
        ) {
            Text(
                text = if (precioTotal > 0.0) "Confirmar pedido · extras S/ %.2f".format(precioTotal) else "Confirmar pedido",
                color = rituHomeNavy,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
        }
        // Uses the same mostrarTarjeta flag that shows the balance card in the header.
        if (mostrarSaldo) {
            Text(
                text = "Se descuenta 1 bebida de tu saldo del mes",
                modifier = Modifier.fillMaxWidth(),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 11.sp,
                fontFamily = interFont,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** Una fila de opciones exclusivas: etiqueta y chips. */
@Composable
private fun OpcionOscura(titulo: String, opciones: List<String>, elegida: Int, onElegir: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = titulo,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = plusJakartaSans,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chip whose position equals elegida is highlighted, so an index outside the list
            // highlights none. Taps pass back the position, not the text.
            opciones.forEachIndexed { i, opcion ->
                ChipOscuro(texto = opcion, elegido = i == elegida, onClick = { onElegir(i) })
            }
        }
    }
}

/**
 * A selectable pill: a chosen pill is beige with navy semibold text, and the others are faint with
 * white text. clickable sits after clip and before padding, so the whole rounded pill, padding
 * included, reacts to taps and the ripple stays inside the corners.
 */
@Composable
private fun ChipOscuro(texto: String, elegido: Boolean, onClick: () -> Unit) {
    Text(
        text = texto,
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(if (elegido) rituHomeBeige else Color.White.copy(alpha = 0.08f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = if (elegido) rituHomeNavy else Color.White,
        fontSize = 12.sp,
        fontWeight = if (elegido) FontWeight.SemiBold else FontWeight.Normal,
        fontFamily = plusJakartaSans,
    )
}
