package com.example.miprimeraappia.network

import unnamed.OrderItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OrderApiMapper {

    /**
     * Matching ignores case, and "preparing" and "pending" share one label. Unknown statuses are
     * shown with only the first letter capitalised, so "refunded" becomes "Refunded".
     */
    fun statusLabel(status: String): String = when (status.lowercase(Locale.ROOT)) {
        "cancelled" -> "Cancelado"
        "preparing", "pending" -> "En curso"
        "ready" -> "Listo"
        "picked" -> "Recogido"
        else -> status.replaceFirstChar { it.uppercase() }
    }

    private fun mapStatus(status: String): String = statusLabel(status)

    fun formatWhen(raw: String?): String {
        // A null or blank timestamp is shown as "—".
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
                    // In these patterns 'Z' is only a literal character, so the time is read in
                    // the device's default time zone, not UTC. The first pattern that parses wins.
                    parsed = SimpleDateFormat(p, Locale.US).parse(raw)
                    break
                } catch (_: Throwable) {}
            }
            // If no pattern parses, the raw text is shown unchanged instead of failing.
            val date = parsed ?: return raw
            // Shows day/month and 12-hour time with no year, using Spanish (Peru) AM/PM markers.
            SimpleDateFormat("dd/MM | hh:mm a", Locale("es", "PE")).format(date)
        } catch (_: Throwable) {
            raw
        }
    }

    fun toHistorialItem(order: ApiOrderDto): OrderItem {
        val first = order.items.firstOrNull()
        // The title comes from the first item only. An order with no items is titled "Bebida".
        val title = first?.productName ?: "Bebida"
        val caf = buildString {
            append(order.cafeName ?: "Café")
            if (!order.cafeDistrict.isNullOrBlank()) append(" · ").append(order.cafeDistrict)
        }
        val creditsUsed = order.creditsUsed
        val total = order.total
        // Only "paid", in any letter case, counts as paid. A null status counts as unpaid.
        val paid = order.paymentStatus?.equals("paid", ignoreCase = true) == true
        // Parts are joined with " · " only after an earlier part. If no field is present, detail
        // is an empty string.
        val detail = buildString {
            // Locale.US keeps the decimal separator as a dot, so 12.5 shows as "S/ 12.50".
            if (total != null) append("S/ ").append(String.format(Locale.US, "%.2f", total))
            if (creditsUsed != null && creditsUsed > 0.0) {
                if (isNotEmpty()) append(" · ")
                // Credits are rounded to whole units, so 2.6 shows as "−S/ 3 crédito".
                append("−S/ ").append(String.format(Locale.US, "%.0f", creditsUsed)).append(" crédito")
            }
            if (paid) {
                if (isNotEmpty()) append(" · ")
                append("Pagado")
            }
            val code = order.orderCode?.takeIf { it.isNotBlank() }
            if (code != null) {
                if (isNotEmpty()) append(" · ")
                append(code)
            }
        }
        return OrderItem(
            id = order.id.toString(),
            title = title,
            cafeTag = caf,
            status = mapStatus(order.status),
            time = formatWhen(order.createdAt),
            isGiftRow = order.isGift == 1,
            orderCode = order.orderCode?.takeIf { it.isNotBlank() },
            rawStatus = order.status,
            total = total,
            creditsUsed = creditsUsed,
            paymentStatus = order.paymentStatus,
            createdAt = order.createdAt,
            detail = detail
        )
    }

    fun giftToHistorialItem(gift: ApiSentGiftDto): OrderItem {
        // The label is the name if it is not blank. Otherwise it is the text before "@" in the
        // email, or the whole email if it has no "@", and "Amigo" if there is no email.
        val label = gift.toName?.takeIf { it.isNotBlank() }
            ?: gift.toEmail?.substringBefore("@")
            ?: "Amigo"
        val cents = gift.amountCents
        // amountCents is converted to soles, so 1250 becomes 12.5 and shows as "S/ 12.50 cobrado".
        val total = cents?.let { it / 100.0 }
        val statusLabel = when (gift.status.lowercase(Locale.ROOT)) {
            "redeemed" -> "Canjeado"
            "expired" -> "Expirado"
            else -> "Regalo enviado"
        }
        val detail = buildString {
            // A null or zero amount leaves out the charged part.
            if (total != null && total > 0) {
                append("S/ ").append(String.format(Locale.US, "%.2f", total)).append(" cobrado")
            }
            if (gift.paymentStatus?.equals("paid", ignoreCase = true) == true) {
                if (isNotEmpty()) append(" · ")
                append("Pagado")
            }
            val code = gift.giftCode.takeIf { it.isNotBlank() }
            if (code != null) {
                if (isNotEmpty()) append(" · ")
                append(code)
            }
        }
        return OrderItem(
            id = "gift-${gift.giftCode}",
            title = gift.productName,
            cafeTag = gift.cafeName ?: "Café RITU",
            status = statusLabel,
            time = formatWhen(gift.createdAt),
            isGiftRow = true,
            giftTitle = "Para $label",
            giftApiId = gift.giftCode,
            giftToDisplay = label,
            total = total,
            paymentStatus = gift.paymentStatus,
            createdAt = gift.createdAt,
            detail = detail
        )
    }
}
