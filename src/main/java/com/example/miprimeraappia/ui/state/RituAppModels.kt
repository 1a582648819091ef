/*
 * Shared plan data, helpers and calculations for the Ritu state layer. Pure functions map Explorar
 * filters to and from amenity filters, format walking distances, measure haversine distance, and
 * pick which drink and cafe to suggest from the order history. Week checks build a
 * "<year>-W<week>" key from Calendar YEAR and WEEK_OF_YEAR, and computeRitualAfterPedido compares
 * these keys to extend or reset the weekly streak. In every history scan, the head of the list is
 * the first entry that qualifies.
 */
package com.example.miprimeraappia.ui.state

import java.util.Calendar
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The only drinks the plan accepts; normalizedRituBebida and setBebidaDefault reject any other
 * name.
 */
val rituBebidasPlan = listOf("Infusión", "Americano", "Expresso")

val extrasDisponibles = listOf(
    ExtraBebidaUi("miel", "Miel", 2.0),
    ExtraBebidaUi("cacao", "Cacao", 2.0),
    ExtraBebidaUi("maple", "Maple", 2.0),
    ExtraBebidaUi("cocoa", "Cocoa", 4.0),
    ExtraBebidaUi("leche", "Leche de almendras", 2.0),
    ExtraBebidaUi("shot", "Shot extra", 3.5)
)

val contactosRegaloRapido = emptyList<ContactoRegaloRapido>()

/**
 * Nivel 1 filters that have no amenity counterpart map to null.
 */
fun ExplorarNivel1Filter.toAmenityFilter(): CafeAmenityFilter? = when (this) {
    ExplorarNivel1Filter.Llevar -> CafeAmenityFilter.ParaLlevar
    ExplorarNivel1Filter.Work -> CafeAmenityFilter.ParaTrabajar
    ExplorarNivel1Filter.Pet -> CafeAmenityFilter.PetFriendly
    ExplorarNivel1Filter.Terraza -> CafeAmenityFilter.Terraza
    ExplorarNivel1Filter.Parking -> CafeAmenityFilter.Parking
    else -> null
}

/**
 * There is no else branch, so each new CafeAmenityFilter value must be given a mapping here before
 * it compiles.
 */
fun CafeAmenityFilter.toNivel1Filter(): ExplorarNivel1Filter = when (this) {
    CafeAmenityFilter.ParaLlevar -> ExplorarNivel1Filter.Llevar
    CafeAmenityFilter.ParaTrabajar -> ExplorarNivel1Filter.Work
    CafeAmenityFilter.PetFriendly -> ExplorarNivel1Filter.Pet
    CafeAmenityFilter.Terraza -> ExplorarNivel1Filter.Terraza
    CafeAmenityFilter.Parking -> ExplorarNivel1Filter.Parking
}

/**
 * Walking time assumes 80 m per minute, truncated and never below 1. For example, 450 m gives "450
 * m · ~5 min caminando" and 2340 m gives "2.3 km · ~29 min" (2340/80 = 29.25).
 */
fun formatDistanciaCaminando(metros: Int): String {
    val kmExacto = metros / 1000.0
    val minutos = (metros / 80.0).toInt().coerceAtLeast(1)
    return if (metros < 1000) {
        "$metros m · ~$minutos min caminando"
    } else {
        // One decimal, formatted in the default locale.
        String.format("%.1f km · ~$minutos min", kmExacto)
    }
}

fun CafeExplorarUi.distanciaCaminandoLabel(): String = formatDistanciaCaminando(distanciaMetros())

// Distancia haversine en metros entre dos coordenadas
fun distanciaMetros(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
    // Mean Earth radius in metres.
    val earthR = 6_371_000.0
    fun rad(d: Double) = d * PI / 180.0
    val dLat = rad(lat2 - lat1)
    val dLng = rad(lng2 - lng1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
        cos(rad(lat1)) * cos(rad(lat2)) * (sin(dLng / 2) * sin(dLng / 2))
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    // Truncated toward zero to whole metres.
    return (earthR * c).toInt()
}

/**
 * A null name or one outside rituBebidasPlan becomes the fallback. For example, "Latte" becomes
 * "Americano".
 */
fun String?.normalizedRituBebida(fallback: String = "Americano"): String =
    this?.takeIf { it in rituBebidasPlan } ?: fallback

fun resolveBebidaParaPedir(
    prefs: RituUserPrefs,
    historial: List<PedidoHistorialItem>
): String {
    // The first own entry that is not in progress supplies the drink. A null drink or one outside
    // rituBebidasPlan falls back to the saved preference.
    val ultima = historial
        .firstOrNull { !it.esRegalo && it.etiqueta != "En curso" }
        ?.bebida
    return ultima.normalizedRituBebida(prefs.normalizedBebida())
}

/**
 * Gifts and cancelled entries never count against the weekly plan limit.
 */
fun pedidosPropiosEstaSemana(historial: List<PedidoHistorialItem>): Int {
    return historial.count { pedido ->
        if (pedido.esRegalo || pedido.etiqueta == "Cancelado") return@count false
        pedidoEnSemanaActual(pedido.cuando)
    }
}

/**
 * Parses the "dd/MM | hh:mm a" label written by the view model; an entry starting with "Hoy"
 * always counts. A label with no "dd/MM" part or with non-numeric parts returns false. For
 * example, "14/03 | 09:15 AM" is read as 14 March of the current year and compared with today's
 * week key.
 */
fun pedidoEnSemanaActual(cuando: String): Boolean {
    if (cuando.startsWith("Hoy", ignoreCase = true)) return true
    val fecha = cuando.substringBefore("|").trim().split("/")
    if (fecha.size != 2) return false
    val day = fecha[0].toIntOrNull() ?: return false
    val month = fecha[1].toIntOrNull() ?: return false
    val cal = Calendar.getInstance()
    // The label carries no year, so the current year is assumed.
    cal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
    cal.set(Calendar.MONTH, month - 1)
    cal.set(Calendar.DAY_OF_MONTH, day)
    val pedidoWeek = cal.get(Calendar.WEEK_OF_YEAR)
    val pedidoYear = cal.get(Calendar.YEAR)
    val actual = currentIsoWeekKey()
    val pedidoKey = "$pedidoYear-W$pedidoWeek"
    return actual == pedidoKey
}

/**
 * Returns null when the history has no own entry outside "En curso", so there is nothing to
 * suggest.
 */
fun buildTuRitualUi(
    historial: List<PedidoHistorialItem>,
    cafesEnPlan: List<CafeExplorarUi>,
    bebidaFallback: String = "Americano"
): TuRitualUi? {
    val ultimo = historial.firstOrNull { !it.esRegalo && it.etiqueta != "En curso" }
        ?: return null
    val bebida = ultimo.bebida.normalizedRituBebida(bebidaFallback)
    // The cafe is matched by name in either direction, using the part before " - " of the stored
    // label, so "Name - Branch" still matches a catalogue cafe called "Name".
    val cafeDetail = cafesEnPlan.firstOrNull { cafe ->
        ultimo.cafe.contains(cafe.name, ignoreCase = true) ||
            cafe.name.contains(ultimo.cafe.substringBefore(" - ").trim(), ignoreCase = true)
    }
    return TuRitualUi(
        bebida = bebida,
        cafeLabel = ultimo.cafe,
        tiempoEstimado = cafeDetail?.time ?: "~8 min",
        cafeExplorar = cafeDetail
    )
}

/**
 * Week numbers are not zero-padded, so week 9 gives a key ending in "-W9".
 */
fun currentIsoWeekKey(): String {
    val cal = Calendar.getInstance()
    return "${cal.get(Calendar.YEAR)}-W${cal.get(Calendar.WEEK_OF_YEAR)}"
}

fun previousIsoWeekKey(weekKey: String): String? {
    // A key without "-W" or with non-numeric parts throws inside runCatching and yields null.
    return runCatching {
        val parts = weekKey.split("-W")
        val year = parts[0].toInt()
        val week = parts[1].toInt()
        val cal = Calendar.getInstance().apply {
            // clear() removes the current date so that only the parsed year and week decide the
            // result; subtracting one week rolls back into the previous year when needed.
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.WEEK_OF_YEAR, week)
            add(Calendar.WEEK_OF_YEAR, -1)
        }
        "${cal.get(Calendar.YEAR)}-W${cal.get(Calendar.WEEK_OF_YEAR)}"
    }.getOrNull()
}

/**
 * An order in the same week as the last one leaves the streak unchanged. An order in the week
 * right after it extends the streak by one, for example from 3 to 4. Any longer gap, or no
 * previous order, restarts the streak at 1.
 */
fun computeRitualAfterPedido(current: RituRitualState): RituRitualState {
    val thisWeek = currentIsoWeekKey()
    if (current.semanaUltimoPedido == thisWeek) return current
    val newStreak = if (current.semanaUltimoPedido != null &&
        current.semanaUltimoPedido == previousIsoWeekKey(thisWeek)
    ) {
        current.semanasRacha + 1
    } else {
        1
    }
    return RituRitualState(semanasRacha = newStreak, semanaUltimoPedido = thisWeek)
}
