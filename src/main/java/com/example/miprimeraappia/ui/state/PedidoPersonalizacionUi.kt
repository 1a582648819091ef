/*
 * Holds a drink order's customization choices and produces two outputs from them: a list of
 * key/value options for the network layer and a one-line summary for display. Both outputs drop
 * the milk when it is "Regular" and drop the extra instructions when they are blank after
 * trimming. Each extra becomes its own entry or summary part.
 */
package com.example.miprimeraappia.ui.state

import com.example.miprimeraappia.network.OrderOptionDto

data class PedidoPersonalizacionUi(
    val temperatura: String,
    val recogida: String,
    val leche: String = "Regular",
    val endulzante: String = "Sin azúcar",
    val recipiente: String = "Taza",
    val extras: List<String> = emptyList(),
    val instruccionesExtras: String = "",
) {
    /**
     * Temperature, pickup, sweetener and container are always sent, even at their default values,
     * in that fixed order; milk, extras and the note follow only when present.
     */
    fun toApiOptions(): List<OrderOptionDto> {
        val list = mutableListOf<OrderOptionDto>()
        list.add(OrderOptionDto("temperatura", temperatura))
        list.add(OrderOptionDto("recogida", recogida))
        list.add(OrderOptionDto("endulzante", endulzante))
        list.add(OrderOptionDto("recipiente", recipiente))
        if (leche != "Regular") {
            list.add(OrderOptionDto("leche", leche))
        }
        extras.forEach { extra ->
            list.add(OrderOptionDto("extra", extra))
        }
        if (instruccionesExtras.trim().isNotEmpty()) {
            list.add(
                OrderOptionDto(
                    "instrucciones_extras",
                    instruccionesExtras.trim(),
                ),
            )
        }
        return list
    }

    /**
     * Unlike toApiOptions, the summary also omits the sweetener and container at their defaults.
     * For example, "Caliente", "Llevar", all defaults and extras ["Canela"] give "Caliente ·
     * Llevar · Canela".
     */
    fun resumen(): String {
        val parts = mutableListOf(temperatura, recogida)
        if (endulzante != "Sin azúcar") parts.add(endulzante)
        if (recipiente != "Taza") parts.add(recipiente)
        if (leche != "Regular") parts.add(leche)
        parts.addAll(extras)
        if (instruccionesExtras.trim().isNotEmpty()) {
            parts.add("Nota: ${instruccionesExtras.trim()}")
        }
        return parts.joinToString(" · ")
    }
}
