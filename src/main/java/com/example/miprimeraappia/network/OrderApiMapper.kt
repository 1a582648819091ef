/*
 * Converts order and sent-gift responses into history rows for the UI, with fixed Spanish defaults
 * filling in missing names. Both toHistorialItem and giftToHistorialItem send the creation time
 * through formatWhen. Order statuses go through statusLabel, while gift statuses use their own
 * smaller table inside giftToHistorialItem.
 */
package com.example.miprimeraappia.network

import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object OrderApiMapper {

    /**
     * Matching ignores case. An unknown status is shown as received with only its first letter
     * uppercased, so "refunded" becomes "Refunded".
     */
    fun statusLabel(status: String): String = when (status.lowercase(Locale.ROOT)) {
        "cancelled" -> "Cancelado"
        "preparing", "pending" -> "En curso"
        "ready" -> "Listo"
        "picked" -> "Recogido"
        else -> status.replaceFirstChar { it.uppercase() }
    }

    private fun mapStatus(status: String): String = statusLabel(status)

    /**
     * Null or blank input gives a dash. Input that matches none of the patterns, or that fails in
     * any other way, is returned unchanged. A parsed value is printed as day/month, then 12-hour
     * time with an am/pm marker, in the Peru Spanish locale.
     */
    fun formatWhen(raw: String?): String {
        if (raw.isNullOrBlank()) return "—"
        return try {
            val patterns = listOf(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
            var parsed: Date? = null
            for (p in patterns) {
                try {
                    // Patterns ending in the 'Z' marker are read in UTC, others in the device's
                    // default time zone. The first pattern that parses wins.
                    val fmt = SimpleDateFormat(p, Locale.US)
                    if (p.endsWith("'Z'")) fmt.timeZone = TimeZone.getTimeZone("UTC")
                    parsed = fmt.parse(raw)
                    break
                } catch (_: Throwable) {}
            }
            val date = parsed ?: return raw
            SimpleDateFormat("dd/MM | hh:mm a", Locale("es", "PE")).format(date)
        } catch (_: Throwable) {
            raw
        }
    }

    fun toHistorialItem(order: ApiOrderDto): PedidoHistorialItem {
        val first = order.items.firstOrNull()
        // Only the first line item names the row, and an order with no items shows "Bebida".
        val title = first?.productName ?: "Bebida"
        val cafe = buildString {
            append(order.cafeName ?: "Café")
            // The district is appended after a middle-dot separator only when it is not blank.
            if (!order.cafeDistrict.isNullOrBlank()) append(" · ").append(order.cafeDistrict)
        }
        return PedidoHistorialItem(
            id = order.id.toString(),
            bebida = title,
            cafe = cafe,
            etiqueta = mapStatus(order.status),
            cuando = formatWhen(order.createdAt),
            esRegalo = order.isGift == 1,
        )
    }

    fun giftToHistorialItem(gift: ApiSentGiftDto): PedidoHistorialItem {
        // The label uses a non-blank name first, then the email text before the @, then "Amigo".
        // An email with no @ is used whole, because substringBefore returns the full string when
        // the delimiter is missing.
        val label = gift.toName?.takeIf { it.isNotBlank() }
            ?: gift.toEmail?.substringBefore("@")
            ?: "Amigo"
        val statusLabel = when (gift.status.lowercase(Locale.ROOT)) {
            "redeemed" -> "Canjeado"
            "expired" -> "Expirado"
            else -> "Regalo enviado"
        }
        return PedidoHistorialItem(
            id = "gift-${gift.giftCode}",
            bebida = gift.productName,
            cafe = gift.cafeName ?: "Café RITU",
            etiqueta = statusLabel,
            cuando = formatWhen(gift.createdAt),
            esRegalo = true,
            dePara = "Para $label",
            giftCode = gift.giftCode,
            destinatarioNombre = label,
        )
    }
}
