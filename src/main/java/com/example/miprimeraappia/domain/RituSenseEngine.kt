/*
 * Derives a weighted taste profile from a user's order history, scores each café against it,
 * predicts a usual order time for today and proposes gift recipients. Orders that are not gifts
 * and are not labelled "En curso" count as the user's own. Their position in the list sets a
 * decaying weight through pedidoWeight, so earlier entries count more. buildPerfil produces the
 * profile that computeMatches and topMatches consume. Free-text "cuando" strings are parsed into
 * day/month and hour/minute against the current Calendar date, and order café names are tied to
 * catalogue cafés by substring matching in resolverCafe.
 */
package com.example.miprimeraappia.domain

import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.ContactoRegaloRapido
import com.example.miprimeraappia.ui.state.MetodoCafeTag
import com.example.miprimeraappia.ui.state.OrigenCafeTag
import com.example.miprimeraappia.ui.state.PedidoFeedbackEntry
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.SaborCafeTag
import com.example.miprimeraappia.ui.state.buildTuRitualUi
import com.example.miprimeraappia.ui.state.normalizedRituBebida
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * RITU SENSE — cálculo local de perfil sensorial, matching,
 * predicción y sugerencias de regalo.
 */
object RituSenseEngine {

    /**
     * These thresholds are compared with pedidosPropiosCount by shouldShowSense and
     * shouldShowPrediccion, and the prediction threshold also sets the "rituales más" count in
     * predictMomentoPerfecto.
     */
    private const val MIN_PEDIDOS_SENSE = 3
    private const val MIN_PEDIDOS_PREDICCION = 6

    /**
     * The entry at index i weighs 0.88^i, so index 5 weighs about 0.53 of index 0.
     */
    private const val DECAY_POR_PEDIDO = 0.88
    /**
     * Score is count × 0.55 + recency × 0.45, with recency in [0.1, 1], so repeat recipients
     * usually win: two old gifts give 1.1 + 0.045 = 1.145, while one gift today gives 0.55 + 0.45
     * = 1.0.
     */
    private const val REGALO_PESO_FRECUENCIA = 0.55
    private const val REGALO_PESO_RECENCIA = 0.45

    /**
     * This own-order filter is repeated in buildPerfil, predictMomentoPerfecto and
     * cafeHabitualScores, and all four must stay in step for the thresholds to agree with the
     * profile.
     */
    fun pedidosPropiosCount(historial: List<PedidoHistorialItem>): Int =
        historial.count { !it.esRegalo && it.etiqueta != "En curso" }

    fun shouldShowSense(historial: List<PedidoHistorialItem>): Boolean =
        pedidosPropiosCount(historial) >= MIN_PEDIDOS_SENSE

    fun shouldShowPrediccion(historial: List<PedidoHistorialItem>): Boolean =
        pedidosPropiosCount(historial) >= MIN_PEDIDOS_PREDICCION

    fun buildPerfil(
        historial: List<PedidoHistorialItem>,
        cafes: List<CafeExplorarUi>
    ): RituPerfilSensorial {
        val propios = historial.filter { !it.esRegalo && it.etiqueta != "En curso" }
        val total = propios.size
        // Levels by own-order count: 0–2 is Explorando, 3–9 is Aprendiendo and 10 or more is
        // Personalizado.
        val nivel = when {
            total >= 10 -> SenseNivelAprendizaje.Personalizado
            total >= MIN_PEDIDOS_SENSE -> SenseNivelAprendizaje.Aprendiendo
            else -> SenseNivelAprendizaje.Explorando
        }
        // Examples: 0 orders give 0.25, 2 give 0.41, 3 give 0.70, 8 give 0.95, and 9 clamp from
        // 1.0 to 1.0. Confidence scales every profile-based term in computeMatches.
        val confianza = when (nivel) {
            SenseNivelAprendizaje.Explorando -> 0.25f + total * 0.08f
            SenseNivelAprendizaje.Aprendiendo -> 0.55f + total * 0.05f
            SenseNivelAprendizaje.Personalizado -> 1f
        }.coerceIn(0f, 1f)

        val etiquetaNivel = when (nivel) {
            SenseNivelAprendizaje.Explorando ->
                if (total == 0) "Explorando · pide tu primer ritual" else "Explorando · $total pedido${if (total == 1) "" else "s"}"
            SenseNivelAprendizaje.Aprendiendo -> "Aprendiendo de $total pedido${if (total == 1) "" else "s"}"
            SenseNivelAprendizaje.Personalizado -> "Perfil personalizado · $total pedidos"
        }

        val saboresScore = mutableMapOf<SaborCafeTag, Double>()
        val origenesScore = mutableMapOf<OrigenCafeTag, Double>()
        val metodosScore = mutableMapOf<MetodoCafeTag, Double>()

        // Each own order adds its weight to every flavor, origin and method tag of the café it
        // resolves to. Orders whose café does not resolve add nothing.
        propios.forEachIndexed { index, pedido ->
            val peso = pedidoWeight(index, pedido.cuando)
            resolverCafe(pedido.cafe, cafes)?.let { cafe ->
                cafe.sabores.forEach { saboresScore[it] = (saboresScore[it] ?: 0.0) + peso }
                cafe.origenes.forEach { origenesScore[it] = (origenesScore[it] ?: 0.0) + peso }
                cafe.metodos.forEach { metodosScore[it] = (metodosScore[it] ?: 0.0) + peso }
            }
        }

        // sortedByDescending is stable and mutableMapOf keeps insertion order, so equal scores
        // keep the order in which tags were first seen.
        var saboresTop = topTagsWeighted(saboresScore, 2)
        var origenesTop = topTagsWeighted(origenesScore, 1)
        var metodosTop = topTagsWeighted(metodosScore, 1)

        // Onboarding: defaults según confianza
        saboresTop = blendTags(saboresTop, listOf(SaborCafeTag.Acidez, SaborCafeTag.Cuerpo), confianza)
        // Through blendTags, empty data or confidence below 0.35 (zero orders) yields the
        // defaults, and any other case yields the data unchanged. That keeps each list non-empty.
        origenesTop = blendTags(origenesTop, listOf(OrigenCafeTag.Cajamarca), confianza)
        metodosTop = blendTags(metodosTop, listOf(MetodoCafeTag.Espresso), confianza)

        // saboresTop.first() cannot throw, because blendTags falls back to two default flavors
        // when no flavor was scored.
        val resumen = buildString {
            append(saboresTop.first().label)
            metodosTop.firstOrNull()?.let { append(" · ${it.label}") }
            origenesTop.firstOrNull()?.let { append(" · ${it.label}") }
        }

        return RituPerfilSensorial(
            saboresDominantes = saboresTop,
            origenesDominantes = origenesTop,
            metodosDominantes = metodosTop,
            etiquetaResumen = resumen,
            pedidosAnalizados = total.coerceAtLeast(if (total == 0) 0 else 1),
            nivel = nivel,
            mensajeAprendizaje = etiquetaNivel,
            confianzaPerfil = confianza
        )
    }

    /**
     * Each café's score has these parts: flavor Jaccard up to 40, origin up to 25 and method up to
     * 20, all scaled by confidence; distance up to 15; rating above 4.0; habitual share up to 12 ×
     * confidence; and a feedback adjustment of +6 or −18. The sum is rounded and clamped to [piso,
     * 98].
     */
    fun computeMatches(
        perfil: RituPerfilSensorial,
        cafes: List<CafeExplorarUi>,
        historial: List<PedidoHistorialItem> = emptyList(),
        feedbackPedidos: List<PedidoFeedbackEntry> = emptyList()
    ): Map<String, CafeMatchResult> {
        val saboresPerfil = perfil.saboresDominantes.toSet()
        val origenesPerfil = perfil.origenesDominantes.toSet()
        val metodosPerfil = perfil.metodosDominantes.toSet()
        val habitual = cafeHabitualScores(historial, cafes)
        // The floor keeps every café at or above this percentage whatever its score, and it is
        // higher at higher levels.
        val piso = when (perfil.nivel) {
            SenseNivelAprendizaje.Personalizado -> 68
            SenseNivelAprendizaje.Aprendiendo -> 65
            SenseNivelAprendizaje.Explorando -> 62
        }

        return cafes.associate { cafe ->
            val saboresJac = jaccard(saboresPerfil, cafe.sabores) * 40.0 * perfil.confianzaPerfil
            val origenesJac = jaccard(origenesPerfil, cafe.origenes) * 25.0 * perfil.confianzaPerfil
            val metodosJac = jaccard(metodosPerfil, cafe.metodos) * 20.0 * perfil.confianzaPerfil

            // The distance term falls linearly: 0 m gives 15, 1500 m gives 7.5, and 3000 m or more
            // gives 0.
            val distanciaMts = cafe.distanciaMetros().coerceAtMost(3_000)
            val distanciaScore = (15.0 * (1.0 - distanciaMts / 3_000.0)).coerceIn(0.0, 15.0)

            // A rating of "4.7" adds 0.7, anything at or below 4.0 adds 0, and an unparseable
            // rating is read as 4.5 and adds 0.5.
            val ratingScore = ((cafe.rating.toDoubleOrNull() ?: 4.5) - 4.0).coerceIn(0.0, 5.0)

            // Habitual values run from 0 to 1, with 1 for the café carrying the most decayed order
            // weight.
            val habitualScore = (habitual[cafe.id] ?: 0.0) * 12.0 * perfil.confianzaPerfil
            val feedbackAdj = feedbackAdjustForCafe(cafe.name, feedbackPedidos)

            // Example at Personalizado (confidence 1): flavors 20 + origin 25 + method 0 + 600 m
            // distance 12 + rating 0.7 gives 57.7. That rounds to 58 and is raised to the floor of
            // 68.
            val match = (saboresJac + origenesJac + metodosJac + distanciaScore + ratingScore + habitualScore + feedbackAdj)
                .roundToInt()
                .coerceIn(piso, 98)

            // The first true branch wins. At full confidence, habitualScore ≥ 4 means the café
            // holds at least a third of the top café's weight, and saboresJac ≥ 20 needs a Jaccard
            // of at least 0.5.
            val motivo = when {
                habitualScore >= 4.0 -> "Tu café habitual · encaja con tu ritual"
                saboresJac >= 20.0 ->
                    "Perfil ${perfil.saboresDominantes.first().label} alineado"
                origenesJac >= 12.0 ->
                    "Origen ${perfil.origenesDominantes.firstOrNull()?.label ?: "ideal"}"
                distanciaMts < 800 -> "Cerca de ti · buen match de distancia"
                perfil.nivel == SenseNivelAprendizaje.Explorando ->
                    "Popular cerca de ti · sigue pidiendo para afinar"
                else -> "Recomendado por tu perfil RITU"
            }

            cafe.id to CafeMatchResult(cafe.id, match, motivo)
        }
    }

    /**
     * Results are looked up by café id. associate keeps the last pair for a repeated id, so cafés
     * sharing an id all get the result computed for the last of them.
     */
    fun topMatches(
        perfil: RituPerfilSensorial,
        cafes: List<CafeExplorarUi>,
        historial: List<PedidoHistorialItem> = emptyList(),
        feedbackPedidos: List<PedidoFeedbackEntry> = emptyList(),
        limit: Int = 1
    ): List<Pair<CafeExplorarUi, CafeMatchResult>> {
        val matches = computeMatches(perfil, cafes, historial, feedbackPedidos)
        // Cafés are walked in input order and the sort is stable, so equal percentages keep
        // catalogue order before limit is applied.
        return cafes.mapNotNull { cafe -> matches[cafe.id]?.let { cafe to it } }
            .sortedByDescending { it.second.matchPercent }
            .take(limit)
    }

    fun predictMomentoPerfecto(
        historial: List<PedidoHistorialItem>,
        cafes: List<CafeExplorarUi>,
        bebidaFallback: String = "Americano"
    ): MomentoPerfectoUi {
        val tuRitual = buildTuRitualUi(historial, cafes, bebidaFallback)
        val propios = historial.filter { !it.esRegalo && it.etiqueta != "En curso" }
        val cal = Calendar.getInstance()
        val hoyDow = cal.get(Calendar.DAY_OF_WEEK)
        val ahoraMin = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        val nombreDia = nombreDia(hoyDow)

        // Only own orders whose date falls on today's weekday are kept. The weight still uses the
        // index within all own orders, and the time may be null here.
        val muestrasDia = propios.mapIndexedNotNull { index, pedido ->
            val dow = parseDayOfWeek(pedido.cuando) ?: return@mapIndexedNotNull null
            if (dow != hoyDow) return@mapIndexedNotNull null
            val hora = parseHourMin(pedido.cuando)
            Triple(pedido, hora, pedidoWeight(index, pedido.cuando))
        }

        val hora: Pair<Int, Int>
        if (muestrasDia.isNotEmpty()) {
            val pesoTotal = muestrasDia.sumOf { it.third }
            if (pesoTotal > 0) {
                // Se promedia el minuto del día, ponderado por peso
                val promTotal = muestrasDia.sumOf { ((it.second?.first ?: 8) * 60 + (it.second?.second ?: 30)) * it.third } / pesoTotal
                // Example: 8:00 with weight 1 and 9:00 with weight 0.88 give (480 + 475.2) / 1.88
                // ≈ 508 minutes, which is 8:28.
                val promMin = promTotal.roundToInt()
                hora = (promMin / 60) to (promMin % 60)
            } else {
                hora = 8 to 30
            }
        } else {
            // With no same-weekday samples, only the hour is averaged, across every own order with
            // a parseable time, and the minute is fixed at 30. For example, 7 h (weight 1) and 10
            // h (weight 0.88) give 8.4, so 8:30.
            val muestras = propios.mapIndexedNotNull { index, pedido ->
                val h = parseHourMin(pedido.cuando) ?: return@mapIndexedNotNull null
                h.first to pedidoWeight(index, pedido.cuando)
            }
            if (muestras.isEmpty()) {
                hora = 8 to 30
            } else {
                val pesoTotal = muestras.sumOf { it.second }
                val prom = muestras.sumOf { it.first * it.second } / pesoTotal
                hora = prom.roundToInt() to 30
            }
        }
        // The best order is the heaviest same-weekday sample, which is normally the one with the
        // lowest index unless the 1.15 "Hoy" boost lifts a later entry.
        val mejorPedido = muestrasDia.maxByOrNull { it.third }?.first

        val horaStr = String.format(Locale.US, "%d:%02d", hora.first, hora.second)
        // Each field falls back in turn: the best same-day order, then the ritual from
        // buildTuRitualUi, then the nearest café, then a fixed name.
        val cafeNombre = mejorPedido?.cafe
            ?: tuRitual?.cafeLabel
            ?: cafes.minByOrNull { it.distanciaMetros() }?.name
            ?: "Neira Café"
        val cafeExplorar = mejorPedido?.let { resolverCafe(it.cafe, cafes) }
            ?: tuRitual?.cafeExplorar
            ?: cafes.minByOrNull { it.distanciaMetros() }
        val bebida = mejorPedido?.bebida?.normalizedRituBebida(bebidaFallback)
            ?: tuRitual?.bebida
            ?: bebidaFallback.normalizedRituBebida()

        val predMin = hora.first * 60 + hora.second
        // The window is ±45 minutes measured within the same day, with no wrap past midnight, and
        // it needs same-weekday samples. An 8:30 prediction matches from 7:45 to 9:15.
        val enVentana = abs(ahoraMin - predMin) <= 45 && muestrasDia.isNotEmpty()

        // In the last branch fewer than 6 orders remain. For example, 4 orders give "Pide 2
        // rituales más".
        val sugerencia = when {
            enVentana ->
                "Patrón de $nombreDia · sueles pedir ~$horaStr · ideal pedir ahora"
            muestrasDia.isNotEmpty() ->
                "Los $nombreDia sueles pedir ~$horaStr · RITU aprende de tu semana"
            propios.size >= MIN_PEDIDOS_PREDICCION ->
                "RITU predice ~$horaStr · aún aprendiendo tu patrón de $nombreDia"
            else ->
                "Pide ${MIN_PEDIDOS_PREDICCION - propios.size} ritual${if (MIN_PEDIDOS_PREDICCION - propios.size == 1) "" else "es"} más y predeciremos tu $nombreDia"
        }

        return MomentoPerfectoUi(
            horaLabel = horaStr,
            bebida = bebida,
            cafeLabel = cafeNombre,
            cafe = cafeExplorar,
            esMomentoIdeal = enVentana,
            razon = sugerencia,
            diaSemanaLabel = nombreDia
        )
    }

    /**
     * Returns at most 3 suggestions. Up to 2 come from past gift recipients ranked by frequency
     * and recency, and the rest are contacts not already suggested.
     */
    fun buildRegaloSugerencias(
        historial: List<PedidoHistorialItem>,
        cafes: List<CafeExplorarUi>,
        contactos: List<ContactoRegaloRapido>,
        bebidaFallback: String = "Americano"
    ): List<RegaloSugerenciaUi> {
        val regalos = historial.filter { it.esRegalo }
        val tuRitual = buildTuRitualUi(historial, cafes, bebidaFallback)
        val cafeFallback = tuRitual?.cafeExplorar
            ?: cafes.firstOrNull()

        // Recipients are grouped by display name, or by dePara without "Para " when that is blank.
        // Grouping is case-sensitive, while contact lookup below ignores case.
        val porDestinatario = regalos.groupBy { pedido ->
            pedido.nombreDestinatarioDisplay.ifBlank { pedido.dePara.removePrefix("Para ").trim() }
        }

        val sugeridos = porDestinatario
            .filter { it.key.isNotBlank() }
            .map { (name, pedidos) ->
                val freq = pedidos.size.toDouble()
                // Recency uses the most recent gift to that person, so one fresh gift lifts the
                // whole group.
                val recency = pedidos.maxOf { recencyScore(it.cuando) }
                val score = freq * REGALO_PESO_FRECUENCIA + recency * REGALO_PESO_RECENCIA
                Triple(name, pedidos, score)
            }
            .sortedByDescending { it.third }
            .take(2)
            .map { (name, pedidos, _) ->
                val ultimo = pedidos.first()
                val bebida = ultimo.bebida.normalizedRituBebida(bebidaFallback)
                val contacto = contactos.firstOrNull { it.nombre.equals(name, ignoreCase = true) }
                val dias = diasDesdeRegalo(ultimo.cuando)
                // Branches are checked in order. A date that cannot be parsed (null days) skips
                // the day-count messages and falls to the count or generic text.
                val motivo = when {
                    dias == 0 -> "Regalo hoy · reconecta mientras está caliente"
                    dias != null && dias <= 14 -> "Hace $dias día${if (dias == 1) "" else "s"} · buen momento para otro"
                    pedidos.size >= 2 -> "Le regalaste ${pedidos.size} veces · buen momento para otro"
                    else -> "Persona en tu red de regalos · un detalle cae bien"
                }
                RegaloSugerenciaUi(
                    destinatario = name,
                    bebida = bebida,
                    cafeName = ultimo.cafe.substringBefore(" - ").trim(),
                    razon = motivo,
                    mensajeSugerido = generarMensajeRegalo(name, bebida, contexto = "historial"),
                    contacto = contacto
                )
            }

        // Extra contacts fill the list up to 3, skipping names already suggested, compared
        // case-insensitively.
        val sugeridosNamesLower = sugeridos.map { it.destinatario.lowercase(Locale.ROOT) }.toSet()
        val contactosExtra = contactos
            .filter { it.nombre.lowercase(Locale.ROOT) !in sugeridosNamesLower }
            .take(3 - sugeridos.size)
            .map { contacto ->
                RegaloSugerenciaUi(
                    destinatario = contacto.nombre,
                    bebida = tuRitual?.bebida ?: bebidaFallback,
                    cafeName = cafeFallback?.name,
                    razon = "Contacto frecuente · prueba un regalo sorpresa",
                    mensajeSugerido = generarMensajeRegalo(
                        contacto.nombre,
                        tuRitual?.bebida ?: bebidaFallback,
                        contexto = "contacto"
                    ),
                    contacto = contacto
                )
            }

        return (sugeridos + contactosExtra).take(3)
    }

    /**
     * Only the first word of the name is used. For "historial" the greeting splits at noon. Other
     * contexts use three bands: before 12, 12 to 16 and 17 onward.
     */
    fun generarMensajeRegalo(destinatario: String, bebida: String, contexto: String): String {
        // A name starting with a space splits to an empty first word, so the full string is used
        // instead.
        val nombre = destinatario.split(" ").first().ifBlank { destinatario }
        val hora = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            contexto == "historial" && hora < 12 ->
                "Buenos días $nombre — va un $bebida de mi parte para arrancar bien \u2615"
            contexto == "historial" ->
                "Pensé en ti $nombre. Te mando un $bebida con cariño \u2615"
            hora >= 17 ->
                "Buenas tardes $nombre — un $bebida para cerrar el día \u2615"
            hora >= 12 ->
                "Hola $nombre, un $bebida para la tarde. De mi ritual al tuyo \u2615"
            else ->
                "Buen día $nombre — te regalo un $bebida. Sin excusas, solo café \u2615"
        }
    }

    /**
     * Examples: index 0 on a "Hoy" entry gives 1.15, and index 2 gives 0.88² ≈ 0.774.
     */
    private fun pedidoWeight(index: Int, cuando: String): Double {
        var decay = 1.0
        repeat(index) { decay *= DECAY_POR_PEDIDO }
        val hoy = cuando.startsWith("Hoy", ignoreCase = true)
        return decay * (if (hoy) 1.15 else 1.0)
    }

    /**
     * Weights are summed per resolved café id and divided by the largest sum, so the top café
     * scores 1. Empty history gives an empty map.
     */
    private fun cafeHabitualScores(
        historial: List<PedidoHistorialItem>,
        cafes: List<CafeExplorarUi>
    ): Map<String, Double> {
        val propios = historial.filter { !it.esRegalo && it.etiqueta != "En curso" }
        val conteo = mutableMapOf<String, Double>()
        propios.forEachIndexed { index, pedido ->
            resolverCafe(pedido.cafe, cafes)?.let { cafe ->
                conteo[cafe.id] = (conteo[cafe.id] ?: 0.0) + pedidoWeight(index, pedido.cuando)
            }
        }
        val maxW = conteo.values.maxOrNull() ?: 1.0
        return conteo.mapValues { it.value / maxW }
    }

    /**
     * Unparseable dates score 0.35. Today scores 1, 7 days about 0.72 and 21 days about 0.37, and
     * from about 49 days on the score stays at the 0.1 floor.
     */
    private fun recencyScore(cuando: String): Double {
        val dias = diasDesdeRegalo(cuando) ?: return 0.35
        return exp(-dias / 21.0).coerceIn(0.1, 1.0)
    }

    /**
     * Only the "day/month" text before "|" is read. Any other shape returns null, and the caller
     * treats null as unknown.
     */
    private fun diasDesdeRegalo(cuando: String): Int? {
        if (cuando.startsWith("Hoy", ignoreCase = true)) return 0
        val fechaPart = cuando.substringBefore("|").trim()
        val parts = fechaPart.split("/")
        if (parts.size != 2) return null
        val day = parts[0].toIntOrNull() ?: return null
        val month = parts[1].toIntOrNull() ?: return null
        val ahora = Calendar.getInstance()
        // The day/month is placed in the current year at noon, or in the previous year when that
        // day is still ahead this year. Today's date before noon gives a negative diff, which is
        // reported as 0 days.
        val regalo = (ahora.clone() as Calendar).apply {
            set(Calendar.YEAR, ahora.get(Calendar.YEAR))
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, 12)
        }
        if (regalo.get(Calendar.DAY_OF_YEAR) > ahora.get(Calendar.DAY_OF_YEAR)) regalo.add(Calendar.YEAR, -1)
        val diff = ahora.timeInMillis - regalo.timeInMillis
        if (diff < 0) return 0
        // Integer division floors, so 47 hours count as 1 day.
        return (diff / 86_400_000L).toInt()
    }

    /**
     * "Hoy" maps to today's weekday, which is what lets today's orders join the same-weekday
     * samples in predictMomentoPerfecto.
     */
    private fun parseDayOfWeek(cuando: String): Int? {
        if (cuando.startsWith("Hoy", ignoreCase = true)) {
            return Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        }
        val fecha = cuando.substringBefore("|").trim()
        val parts = fecha.split("/")
        if (parts.size != 2) return null
        val day = parts[0].toIntOrNull() ?: return null
        val month = parts[1].toIntOrNull() ?: return null
        // As in diasDesdeRegalo, the year is the current one, or the previous one for a day still
        // ahead this year.
        val cal = Calendar.getInstance().apply {
            set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
        }
        if (cal.get(Calendar.DAY_OF_YEAR) > Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) cal.add(Calendar.YEAR, -1)
        return cal.get(Calendar.DAY_OF_WEEK)
    }

    private fun parseHourMin(cuando: String): Pair<Int, Int>? {
        // The time is read from after "|", or from the whole string when there is no "|".
        val parteHora = cuando.substringAfter("|", cuando).trim()
        // "am"/"pm" are also read as the es-PE "a. m."/"p. m." that order times are written with.
        val regex = Regex("""(\d{1,2}):(\d{2})\s*(?:([ap])\.?[\s\u00A0\u202F]*m\.?)?""", RegexOption.IGNORE_CASE)
        val m = regex.find(parteHora) ?: return null
        var h = m.groupValues[1].toIntOrNull() ?: return null
        val min = m.groupValues[2].toIntOrNull() ?: 0
        val ap = m.groupValues[3].lowercase()
        // Examples: "1:15 p. m." becomes 13:15 and "12:05 a. m." becomes 0:05. With no suffix the
        // hour is kept as written.
        if (ap == "p" && h < 12) h += 12
        if (ap == "a" && h == 12) h = 0
        return h to min
    }

    private fun nombreDia(dow: Int): String = when (dow) {
        Calendar.SUNDAY -> "domingo"
        Calendar.MONDAY -> "lunes"
        Calendar.TUESDAY -> "martes"
        Calendar.WEDNESDAY -> "miércoles"
        Calendar.THURSDAY -> "jueves"
        Calendar.FRIDAY -> "viernes"
        Calendar.SATURDAY -> "sábado"
        else -> "hoy"
    }

    /**
     * The sort is stable, so ties keep map iteration order.
     */
    private fun <T> topTagsWeighted(counts: Map<T, Double>, n: Int): List<T> =
        counts.entries.sortedByDescending { it.value }.take(n).map { it.key }

    private fun <T> blendTags(
        datos: List<T>,
        defaults: List<T>,
        confianza: Float
    ): List<T> {
        // Zero orders (confidence 0.25) or no scored tags return the defaults as-is.
        if (datos.isEmpty() || confianza < 0.35f) return defaults
        if (confianza >= 0.9f) return datos
        val out = datos.toMutableList()
        defaults.forEach { d ->
            if (d !in out && out.size < (defaults.size + datos.size)) out.add(d)
        }
        // When datos is non-empty this keeps exactly its first datos.size elements, which are
        // datos itself.
        return out.take(max(datos.size, 1))
    }

    /**
     * Example: {Acidez, Cuerpo} and {Acidez, Dulzor} share 1 of 3 tags, giving 0.333.
     */
    private fun <T> jaccard(a: Set<T>, b: Set<T>): Double {
        if (a.isEmpty() || b.isEmpty()) return 0.0
        val intersection = a.intersect(b).size.toDouble()
        val union = a.union(b).size.toDouble()
        if (union == 0.0) return 0.0
        return intersection / union
    }

    /**
     * Matches in either direction ignoring case, comparing the order name with the part before " -
     * " on the reverse test. The first café in list order wins.
     */
    private fun resolverCafe(nombre: String, cafes: List<CafeExplorarUi>): CafeExplorarUi? =
        cafes.find { nombre.contains(it.name, ignoreCase = true) || it.name.contains(nombre.substringBefore(" - ").trim(), ignoreCase = true) }

    /**
     * Only the first matching feedback entry counts. A negative one subtracts 18, which can pull a
     * café down to the floor but not below it.
     */
    private fun feedbackAdjustForCafe(cafeName: String, feedback: List<PedidoFeedbackEntry>): Double {
        val match = feedback.firstOrNull { entry ->
            cafeName.contains(entry.cafe, ignoreCase = true) || entry.cafe.contains(cafeName.substringBefore(" - ").trim(), ignoreCase = true)
        } ?: return 0.0
        return if (match.positivo) 6.0 else -18.0
    }
}
