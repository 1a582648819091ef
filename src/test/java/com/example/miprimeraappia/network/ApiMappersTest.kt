/*
 * Checks how the order and café mappers turn server fields into UI values: status names into
 * Spanish labels, timestamps into a "dd/MM | hh:mm" prefix, and ids sent as a number or a string
 * into a prefixed id plus an optional integer backend id.
 */
package com.example.miprimeraappia.network

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.TimeZone

class ApiMappersTest {
    @Test
    fun statusNamesBecomeLabels() {
        // Matching ignores case, and an unknown status comes back capitalised.
        val labels = listOf("pending", "PREPARING", "ready", "picked", "cancelled", "refunded").map(OrderApiMapper::statusLabel)
        assertEquals(listOf("En curso", "En curso", "Listo", "Recogido", "Cancelado", "Refunded"), labels)
    }

    @Test
    fun datesReadInEveryServerFormAndFallBack() {
        // take(13) keeps the day, month and 12-hour time and drops the locale-dependent am/pm
        // marker, so 14:30 shows as 02:30.
        assertEquals("05/03 | 02:30", OrderApiMapper.formatWhen("2026-03-05 14:30:00").take(13))
        assertEquals("05/03 | 09:15", OrderApiMapper.formatWhen("2026-03-05T09:15:00.000Z").take(13))
        // A time ending in Z is UTC, so Lima shows it five hours earlier.
        val zona = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Lima"))
        try {
            assertEquals("05/03 | 04:15", OrderApiMapper.formatWhen("2026-03-05T09:15:00Z").take(13))
        } finally {
            TimeZone.setDefault(zona)
        }
        assertEquals("—", OrderApiMapper.formatWhen(null))
        // Text that does not parse as a date is passed through unchanged.
        assertEquals("ayer", OrderApiMapper.formatWhen("ayer"))
    }

    @Test
    fun cafeIdsComeAsNumberOrString() {
        fun cafe(id: String) = CafeApiMapper.toExplorarUi(
            Gson().fromJson("""{"id": $id, "name": "C", "lat": 0, "lng": 0}""", ApiCafeDto::class.java),
        )
        assertEquals("cafe_42" to 42, cafe("42").let { it.id to it.backendId })
        assertEquals("cafe_42" to 42, cafe("\"42\"").let { it.id to it.backendId })
        assertEquals("cafe_a7", cafe("\"a7\"").id)
        // 3000000000 is past Int.MAX_VALUE, so no integer backend id is kept.
        assertNull(cafe("3000000000").backendId)
    }
}
