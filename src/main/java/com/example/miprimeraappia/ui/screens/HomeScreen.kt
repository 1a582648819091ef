/*
 * Renders the home tab as one vertically scrolling list of sections, built only from the data and
 * callbacks passed to HomeScreen. HomeScreen picks the pending received gift and the latest sent
 * gift from its lists, and asks RituSenseEngine for up to three suggestions. It then emits
 * sections in a fixed order, skipping any whose data is missing. Private composables draw each
 * section: greeting, banner carousel, order and gift tiles, info rows, plan band, section titles
 * and learning cards. Each tap is passed back up through the callback for that section.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.domain.RituSenseEngine
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.components.PedidoActivoTopStrip
import com.example.miprimeraappia.ui.components.RituCafeListCardCompact
import com.example.miprimeraappia.ui.components.RituPlanSaldoActivarHint
import com.example.miprimeraappia.ui.components.RituPlanSaldoFocus
import com.example.miprimeraappia.ui.components.RituPlanSaldoStrip
import com.example.miprimeraappia.ui.components.RituPlanSaldoVariant
import com.example.miprimeraappia.ui.shell.ComunidadEntry
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.ExploraCategoriaFilter
import com.example.miprimeraappia.ui.state.HomeHeroBannerAction
import com.example.miprimeraappia.ui.state.HomeHeroBannerUi
import com.example.miprimeraappia.ui.state.PedidoFeedbackEntry
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RegaloRecibidoUi
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeDotMuted
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.RituPageWarmBg
import com.ruptivo.ritu.R
import java.util.Calendar

/**
 * File-private; each card spec pairs one background color with one ComunidadEntry.
 */
private data class AprendeCardSpec(
    val title: String,
    val subtitle: String,
    val illustrationRes: Int,
    val background: Color,
    val lightText: Boolean,
    val entry: ComunidadEntry,
    val contentDescription: String,
)

/** Variante visual de la franja en Home. */
private enum class HomeFranjaVariant {
    /**
     * These are the only two variants, so a when over them needs no else branch.
     */
    Dark,
    Light,
}

/**
 * Fixed pair of learning cards shown side by side in this order, beige on the left and navy on the
 * right; lightText is true only for the navy card, so its text is drawn white for contrast.
 */
private val aprendeCards = listOf(
    AprendeCardSpec(
        title = "Orígenes del\ncafé",
        subtitle = "Métodos\ny más",
        illustrationRes = R.drawable.aprende_illus_origenes,
        background = RituHomeBeige,
        lightText = false,
        entry = ComunidadEntry.Procedencia,
        contentDescription = "Orígenes del café, explorar procedencia",
    ),
    AprendeCardSpec(
        title = "El arte del filtrado",
        subtitle = "Métodos y ritual",
        illustrationRes = R.drawable.aprende_illus_filtrado,
        background = RituHomeNavy,
        lightText = true,
        entry = ComunidadEntry.Metodos,
        contentDescription = "El arte del filtrado, métodos de extracción",
    ),
)

/**
 * Inicio tab. Everything it shows comes in from the caller; each action goes out through a
 * callback. Plan counters are null when there is no active plan.
 */
@Composable
fun HomeScreen(
    heroBanners: List<HomeHeroBannerUi>,
    historial: List<PedidoHistorialItem>,
    feedbackPedidos: List<PedidoFeedbackEntry>,
    cafes: List<CafeExplorarUi>,
    firstName: String,
    planActivo: PlanSuscripcion?,
    onHeroBannerClick: (HomeHeroBannerAction, String?) -> Unit,
    onExplorar: (ExploraCategoriaFilter) -> Unit,
    onPedir: () -> Unit,
    onRegalar: () -> Unit,
    onPedirCafe: (CafeExplorarUi) -> Unit,
    onSuscripcion: () -> Unit,
    onComunidad: () -> Unit,
    onComunidadEntry: (ComunidadEntry) -> Unit,
    regalosRecibidos: List<RegaloRecibidoUi>,
    onRegaloPendiente: () -> Unit,
    ultimoPedido: PedidoHistorialItem?,
    onRepetir: () -> Unit,
    bebidasRestantes: Int?,
    regalosRestantes: Int?,
    ctaPlanPrincipal: String,
    ctaPlanSecundario: String,
    pedidoCurso: PedidoEnCursoUi?,
    onIrPedidos: () -> Unit,
    giftStatusByCode: Map<String, String>,
    onRegalarDeNuevo: () -> Unit,
) {
    // Takes the first received gift whose status is exactly the string "pending", in list order;
    // any other status, or an empty list, yields null and the gift card below is not emitted.
    val regaloPendiente = regalosRecibidos.firstOrNull { it.status == "pending" }
    // The latest gift the user sent that has a code, with its status from the backend.
    val regaloEnviado = historial.firstOrNull { it.esRegalo && !it.giftCode.isNullOrBlank() }
    // Keyed on the three lists, so the profile and ranking are recomputed only when one of them
    // changes, not on every recomposition. The profile built from historial and cafes is passed to
    // topMatches together with the feedback and a limit of 3.
    val sugeridos = remember(historial, feedbackPedidos, cafes) {
        RituSenseEngine.topMatches(
            perfil = RituSenseEngine.buildPerfil(historial, cafes),
            cafes = cafes,
            historial = historial,
            feedbackPedidos = feedbackPedidos,
            limit = 3,
        )
    }

    // Section order is fixed top to bottom. spacedBy(16.dp) adds gaps only between emitted items,
    // so a skipped conditional section leaves no empty gap.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The in-progress order strip is emitted first, so it sits above the greeting whenever an
        // order exists.
        if (pedidoCurso != null) {
            item { PedidoActivoTopStrip(pedido = pedidoCurso, onClick = onIrPedidos) }
        }
        // No bottom padding here because the list's 16.dp item spacing already separates the
        // greeting from the next section.
        item { HomeSaludo(firstName, Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp)) }
        // An empty banner list skips the whole carousel, so the pager and its dot row are never
        // built with zero pages.
        if (heroBanners.isNotEmpty()) {
            item { HomeHeroCarousel(heroBanners, onHeroBannerClick) }
        }
        // The order and gift tiles are always shown; the caller supplies the order tile's two
        // labels through ctaPlanPrincipal and ctaPlanSecundario.
        item {
            HomePedirRegalarTiles(
                ctaPlanPrincipal = ctaPlanPrincipal,
                ctaPlanSecundario = ctaPlanSecundario,
                onPedir = onPedir,
                onRegalar = onRegalar,
            )
        }
        // Shown only when a last order exists; the detail joins drink and coffee, e.g. bebida
        // "Latte" and cafe "Etiopía" give "Latte · Etiopía".
        if (ultimoPedido != null) {
            item {
                HomeInfoRow(
                    titulo = "Repetir último pedido",
                    detalle = "${ultimoPedido.bebida} · ${ultimoPedido.cafe}",
                    accion = "Repetir",
                    onClick = onRepetir,
                )
            }
        }
        if (regaloPendiente != null) {
            item { HomeRegaloPendienteCard(regaloPendiente, onRegaloPendiente) }
        }
        // Always emitted; HomePlanFranja itself chooses the dark or light look from planActivo.
        item {
            HomePlanFranja(
                planActivo = planActivo,
                bebidasRestantes = bebidasRestantes,
                regalosRestantes = regalosRestantes,
                onSuscripcion = onSuscripcion,
            )
        }
        if (regaloEnviado != null) {
            item {
                // The status is looked up by the gift code. The code is non-blank here because
                // regaloEnviado was filtered on it. A code missing from the map gives null, which
                // regaloEstadoLabel shows as "Pendiente de canje"; "redeemed" would give e.g.
                // "Latte · Canjeado".
                val estado = giftStatusByCode[regaloEnviado.giftCode]
                HomeInfoRow(
                    titulo = "Regalo para ${regaloEnviado.nombreDestinatarioDisplay}",
                    detalle = "${regaloEnviado.bebida} · ${regaloEstadoLabel(estado)}",
                    accion = "Regalar de nuevo",
                    onClick = onRegalarDeNuevo,
                )
            }
        }
        item { HomeSeccionTitulo("Descubre por") }
        item {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One chip per ExploraCategoriaFilter entry, in declaration order; the horizontal
                // LazyRow can sit inside the vertical LazyColumn item because they scroll on
                // different axes.
                items(ExploraCategoriaFilter.entries) { categoria ->
                    Surface(
                        onClick = { onExplorar(categoria) },
                        shape = RoundedCornerShape(20.dp),
                        color = Color.White,
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 14.dp, vertical = 9.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Content description is null because the label Text next to the icon
                            // already names the category.
                            Icon(categoria.icon, null, Modifier.size(16.dp), tint = RituHomeNavy)
                            Spacer(Modifier.width(6.dp))
                            Text(categoria.label, color = RituHomeNavy, fontSize = 12.sp, fontFamily = InterFont)
                        }
                    }
                }
            }
        }
        // Title and cards are emitted together only when there is at least one suggestion, so the
        // "Para ti" heading never appears alone.
        if (sugeridos.isNotEmpty()) {
            item { HomeSeccionTitulo("Para ti") }
            // Each element is destructured as a (cafe, match) pair. The cafe id is the item key,
            // and LazyColumn requires keys to be unique, so two suggestions with the same cafe id
            // would fail. With matchPercent 87 the tagline starts "87% match · " followed by
            // match.razon.
            items(sugeridos, key = { it.first.id }) { (cafe, match) ->
                RituCafeListCardCompact(
                    name = cafe.name,
                    tagline = "${match.matchPercent}% match · ${match.razon}",
                    time = cafe.time,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    onClick = { onPedirCafe(cafe) },
                )
            }
        }
        item { HomeSeccionTitulo("Aprende", accion = "Ver todo", onAccion = onComunidad) }
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each card gets weight(1f), so the two cards split the row width equally after
                // the 10.dp gap.
                aprendeCards.forEach { card ->
                    AprendeCard(card, Modifier.weight(1f)) { onComunidadEntry(card.entry) }
                }
            }
        }
    }
}

/** Greets by time of day with the first word of the name; a blank name leaves only the greeting. */
@Composable
private fun HomeSaludo(nombre: String, modifier: Modifier = Modifier) {
    // The hour is read from the device's default calendar at composition time. It is not observed,
    // so the greeting only changes when this composable recomposes.
    val hora = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    // Ranges by hour: 5 to 11 is morning and 12 to 18 is afternoon. Anything else, e.g. 19 or 4,
    // falls to "Buenas noches".
    val saludo = when (hora) {
        in 5..11 -> "Buenos días"
        in 12..18 -> "Buenas tardes"
        else -> "Buenas noches"
    }
    // Trimming first stops leading spaces from producing an empty first word, e.g. "  Ana María "
    // gives "Ana". A name with no space is returned whole.
    val primerNombre = nombre.trim().substringBefore(" ")
    Column(modifier) {
        // A single line with ellipsis keeps a long first name from pushing the subtitle down.
        Text(
            text = if (primerNombre.isNotBlank()) "$saludo, $primerNombre" else saludo,
            color = RituHomeNavy,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlusJakartaSans,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = "¿Qué ritual te toca hoy?",
            color = RituHomeNavy.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontFamily = InterFont,
        )
    }
}

@Composable
private fun HomeHeroCarousel(
    banners: List<HomeHeroBannerUi>,
    onHeroBannerClick: (HomeHeroBannerAction, String?) -> Unit,
) {
    // The page count comes from the banner list size; the dot row below uses the same size, so
    // each page has exactly one dot.
    val pagerState = rememberPagerState { banners.size }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Horizontal content padding leaves room at the sides where neighbouring banners peek in,
        // with 10.dp between pages.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSpacing = 10.dp,
        ) { page ->
            val banner = banners[page]
            // The click forwards the banner's action together with its cafeId, which may be null;
            // the caller decides what each action means.
            HomeHeroBanner(banner) { onHeroBannerClick(banner.action, banner.cafeId) }
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The dot at currentPage is drawn larger (8.dp vs 6.dp) and navy; all others are 6.dp
            // and muted, so the indicator follows the pager as the page changes.
            repeat(banners.size) { i ->
                Box(
                    Modifier
                        .size(if (i == pagerState.currentPage) 8.dp else 6.dp)
                        .clip(CircleShape)
                        .background(if (i == pagerState.currentPage) RituHomeNavy else RituHomeDotMuted),
                )
            }
        }
    }
}

@Composable
private fun HomeHeroBanner(banner: HomeHeroBannerUi, onClick: () -> Unit) {
    // lightText picks white text for dark backgrounds and navy text otherwise; the CTA pill below
    // uses the same flag in reverse.
    val textColor = if (banner.lightText) Color.White else RituHomeNavy
    // clip comes before background and clickable, so both the fill and the press ripple follow the
    // rounded 20.dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(if (banner.navyBackground) RituHomeNavy else RituHomeBeige)
            .clickable(onClick = onClick),
    ) {
        // Crop scales the image to cover the full 180.dp box, which can cut its edges; it is
        // decorative, so it has no content description.
        Image(
            painter = painterResource(banner.imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image, so it lays a black gradient on top of it, from 12% at the top to
        // 78% at the bottom where the title and CTA sit, keeping text readable over any photo.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Black.copy(alpha = 0.12f),
                        0.45f to Color.Black.copy(alpha = 0.35f),
                        1f to Color.Black.copy(alpha = 0.78f),
                    ),
                ),
        )
        // The gold badge is drawn only when the banner has one, pinned to the top-left corner.
        banner.badge?.let { badge ->
            Text(
                text = badge,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 14.dp, top = 12.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(RituGold)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = RituHomeNavy,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PlusJakartaSans,
            )
        }
        // Title, subtitle and CTA are anchored bottom-left, over the darkest part of the gradient.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, end = 16.dp, bottom = 14.dp),
        ) {
            Text(banner.title, color = textColor, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans, maxLines = 2)
            Text(
                banner.subtitle,
                modifier = Modifier.padding(top = 3.dp, bottom = 8.dp),
                color = textColor.copy(alpha = 0.92f),
                fontSize = 12.sp,
                fontFamily = InterFont,
                maxLines = 2,
            )
            // The CTA is a styled Text, not a separate button; a tap anywhere on the banner
            // triggers the same onClick. Its pill is beige with navy text when lightText is set,
            // otherwise navy with white text.
            Text(
                text = banner.ctaLabel,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (banner.lightText) RituHomeBeige else RituHomeNavy)
                    .padding(horizontal = 14.dp, vertical = 7.dp),
                color = if (banner.lightText) RituHomeNavy else Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PlusJakartaSans,
            )
        }
    }
}

@Composable
private fun HomePedirRegalarTiles(
    ctaPlanPrincipal: String,
    ctaPlanSecundario: String,
    onPedir: () -> Unit,
    onRegalar: () -> Unit,
) {
    // The fixed 140.dp row height gives both tiles the same height, since each tile fills its
    // weighted slot.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        HomeTile(
            label = ctaPlanPrincipal,
            detalle = ctaPlanSecundario,
            imageRes = R.drawable.home_pedir_vaso,
            background = RituHomeNavy,
            contentColor = Color.White,
            modifier = Modifier.weight(1f),
            onClick = onPedir,
        )
        // Unlike the order tile, the gift tile's texts are fixed here and do not depend on the
        // plan.
        HomeTile(
            label = "Regalar",
            detalle = "Regalar un café",
            imageRes = R.drawable.home_regalar_caja,
            background = RituHomeBeige,
            contentColor = RituHomeNavy,
            modifier = Modifier.weight(1f),
            onClick = onRegalar,
        )
    }
}

@Composable
private fun HomeTile(
    label: String,
    detalle: String,
    imageRes: Int,
    background: Color,
    contentColor: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first so its weight sets the tile width before fillMaxSize fills
    // the row height. Clip precedes background and clickable so the fill and ripple stay rounded.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(24.dp))
            .background(background)
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Text(label, color = contentColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans, maxLines = 2)
        Text(
            detalle,
            color = contentColor.copy(alpha = 0.75f),
            fontSize = 11.sp,
            fontFamily = InterFont,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // weight(1f) gives this box all height left after the two texts, which pushes the 56.dp
        // image to the bottom-right corner.
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
            Image(painterResource(imageRes), contentDescription = null, modifier = Modifier.size(56.dp))
        }
    }
}

@Composable
private fun HomeRegaloPendienteCard(regalo: RegaloRecibidoUi, onClick: () -> Unit) {
    // Surface with onClick makes the whole card the tap target for opening the pending gift.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(20.dp),
        color = RituHomeBeige.copy(alpha = 0.7f),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text("Tienes un regalo", color = RituGold, fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
            Text(
                "${regalo.fromName} te regaló ${regalo.productName}",
                modifier = Modifier.padding(top = 4.dp),
                color = RituHomeNavy,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PlusJakartaSans,
            )
            // The message line appears only when it is non-null and not blank, and is wrapped in
            // curly quotes.
            regalo.message?.takeIf { it.isNotBlank() }?.let {
                Text("“$it”", modifier = Modifier.padding(top = 4.dp), color = RituHomeNavy.copy(alpha = 0.7f), fontSize = 12.sp, fontFamily = InterFont)
            }
            Text("Ver regalo →", modifier = Modifier.padding(top = 8.dp), color = RituHomeNavy, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
        }
    }
}

/** Dark band with the month balance when a plan is active; light band inviting to one otherwise. */
@Composable
private fun HomePlanFranja(
    planActivo: PlanSuscripcion?,
    bebidasRestantes: Int?,
    regalosRestantes: Int?,
    onSuscripcion: () -> Unit,
) {
    // The variant depends only on whether a plan is active; the remaining counters play no part in
    // the choice.
    val variant = if (planActivo != null) HomeFranjaVariant.Dark else HomeFranjaVariant.Light
    // Destructures the (background, text) pair for the chosen variant, e.g. Dark gives navy fill
    // with white text.
    val (fondo, texto) = when (variant) {
        HomeFranjaVariant.Dark -> RituHomeNavy to Color.White
        HomeFranjaVariant.Light -> RituHomeBeige.copy(alpha = 0.55f) to RituHomeNavy
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(20.dp),
        color = fondo,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // With an active plan the plan's display name is appended after a middle dot; without
            // one only the base title shows.
            Text(
                text = planActivo?.let { "Tu ritual mensual · ${it.displayName}" } ?: "Tu ritual mensual",
                color = texto,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PlusJakartaSans,
            )
            // Both strips show the same plan with the dark variant. The first keeps the strip's
            // default focus, while the second sets focus to Regalos and adds the gift count. Null
            // counters are passed as 0.
            if (planActivo != null) {
                RituPlanSaldoStrip(
                    planActivo = planActivo,
                    bebidasRestantes = bebidasRestantes ?: 0,
                    variant = RituPlanSaldoVariant.Dark,
                )
                RituPlanSaldoStrip(
                    planActivo = planActivo,
                    bebidasRestantes = bebidasRestantes ?: 0,
                    variant = RituPlanSaldoVariant.Dark,
                    focus = RituPlanSaldoFocus.Regalos,
                    regalosRestantes = regalosRestantes ?: 0,
                )
            } else {
                RituPlanSaldoActivarHint()
            }
            // Zero content padding lines the link text up with the column's left edge instead of
            // indenting it like a normal button.
            TextButton(onClick = onSuscripcion, contentPadding = PaddingValues(0.dp)) {
                Text(
                    text = if (planActivo != null) "Ver mi plan →" else "Ver planes →",
                    color = RituGold,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = PlusJakartaSans,
                )
            }
        }
    }
}

/**
 * Shared by the repeat-order row and the sent-gift row. The whole surface is the tap target; the
 * gold action text is only a label.
 */
@Composable
private fun HomeInfoRow(titulo: String, detalle: String, accion: String, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
    ) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the texts take the free width, so the action label always sits at
            // the far right.
            Column(Modifier.weight(1f)) {
                Text(titulo, color = RituHomeNavy, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = PlusJakartaSans)
                Text(detalle, color = RituHomeNavy.copy(alpha = 0.6f), fontSize = 12.sp, fontFamily = InterFont)
            }
            Text(accion, color = RituGold, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
        }
    }
}

/**
 * The action link is drawn only when accion is non-null; onAccion defaults to a no-op, so plain
 * titles need no callback.
 */
@Composable
private fun HomeSeccionTitulo(titulo: String, accion: String? = null, onAccion: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(titulo, color = RituHomeNavy, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
        if (accion != null) {
            // Only the action text is clickable, not the whole title row.
            Text(
                accion,
                modifier = Modifier.clickable(onClick = onAccion),
                color = RituGold,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PlusJakartaSans,
            )
        }
    }
}

/**
 * Used for the learning cards; like HomeTile, but the illustration is 64.dp and the card has a
 * fixed 150.dp height.
 */
@Composable
private fun AprendeCard(card: AprendeCardSpec, modifier: Modifier, onClick: () -> Unit) {
    val textColor = if (card.lightText) Color.White else RituHomeNavy
    // semantics gives the whole card the spec's content description, so screen readers announce
    // that text; the illustration itself carries none.
    Column(
        modifier = modifier
            .height(150.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(card.background)
            .clickable(onClick = onClick)
            .semantics { contentDescription = card.contentDescription }
            .padding(12.dp),
    ) {
        // The 18.sp line height tightens titles that contain a line break, such as "Orígenes
        // del\ncafé", so two lines fit above the illustration.
        Text(card.title, color = textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans, lineHeight = 18.sp)
        Text(card.subtitle, color = textColor.copy(alpha = 0.7f), fontSize = 11.sp, fontFamily = InterFont, maxLines = 2)
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
            // weight(1f) on the box pushes the illustration to the card's bottom-right corner,
            // below the texts.
            Image(painterResource(card.illustrationRes), contentDescription = null, modifier = Modifier.size(64.dp))
        }
    }
}

/** Gift status as the backend names it (pending, redeemed, expired), in the user's words. */
private fun regaloEstadoLabel(status: String?): String = when (status) {
    "redeemed" -> "Canjeado"
    "expired" -> "Expirado"
    else -> "Pendiente de canje"
}
