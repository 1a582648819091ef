package com.example.miprimeraappia.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.example.miprimeraappia.ui.PedidoEnCursoUi
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.RegaloEnvioPayload
import com.example.miprimeraappia.ui.state.RegaloPrefill
import com.example.miprimeraappia.ui.state.RituSessionState

// Fills the orders list: header, gift block, past orders, subscription block and footer.
private fun ordenesLazyContent(
    ui: PedidoEnCursoUi?,
    suscripcion: PlanSuscripcion,
    onSuscripcionClick: () -> Unit,
    cantidad: Int,
    totalPesos: Int,
    onSeleccionCambiar: (String, String) -> Unit,
    onPedir: () -> Unit,
    modoState: MutableState<PedidosModo>,
    mostrarSheetState: MutableState<Boolean>,
    mostrarMapaState: MutableState<Boolean>,
    mostrarRegaloState: MutableState<Boolean>,
    cafesRegalo: List<CafeExplorarUi>,
    regaloPrefill: RegaloPrefill?,
    nombreRitmo: String,
    phoneRitmo: String,
    onAbrirRegalo: () -> Unit,
    onConfirmarRegalo: (CafeExplorarUi, RegaloEnvioPayload) -> Unit,
    onCompartirRegalo: (RegaloEnvioPayload) -> Unit,
    context: Context,
    pedidos: List<PedirCafePasadaUi>,
    onAbrirRegaloDesdePedido: (RegaloPrefill) -> Unit,
    session: RituSessionState,
    onSuscribirse: () -> Unit,
    lazyColumn: LazyListScope,
) {
    // Item order here is the on-screen order.
    lazyColumn.item {
        ordenesCabeceraItem(
            ui = ui,
            suscripcion = suscripcion,
            onSuscripcionClick = onSuscripcionClick,
            cantidad = cantidad,
            totalPesos = totalPesos,
            onSeleccionCambiar = onSeleccionCambiar,
            onPedir = onPedir,
            modoState = modoState,
            mostrarSheetState = mostrarSheetState,
            mostrarMapaState = mostrarMapaState,
            mostrarRegaloState = mostrarRegaloState,
        )
    }
    lazyColumn.item {
        ordenesRegaloItem(
            suscripcion = suscripcion,
            onSuscripcionClick = onSuscripcionClick,
            cafesRegalo = cafesRegalo,
            regaloPrefill = regaloPrefill,
            nombreRitmo = nombreRitmo,
            phoneRitmo = phoneRitmo,
            totalPesos = totalPesos,
            onAbrirRegalo = onAbrirRegalo,
            onConfirmarRegalo = onConfirmarRegalo,
            onCompartirRegalo = onCompartirRegalo,
            context = context,
        )
    }
    // All past orders share one lazy item, so the whole list is composed together rather than per
    // order.
    lazyColumn.item {
        ordenesListaItem(
            pedidos = pedidos,
            onAbrirRegaloDesdePedido = onAbrirRegaloDesdePedido,
        )
    }
    lazyColumn.item {
        ordenesSuscripcionItem(
            session = session,
            suscripcion = suscripcion,
            onSuscripcionClick = onSuscripcionClick,
            onSuscribirse = onSuscribirse,
        )
    }
    lazyColumn.item {
        ordenesPieItem()
    }

}

// Opens WhatsApp, mail or the share sheet for the gift; returns false if none could be started.
private fun compartirRegalo(
    onCompartirRegalo: (RegaloEnvioPayload) -> Unit,
    context: Context,
    payload: RegaloEnvioPayload,
): Boolean {
    // Runs before any launch, so the caller is notified even when no app opens and this returns
    // false.
    onCompartirRegalo(payload)
    val texto = buildRegaloMensajeCompartir(payload)
    // The channel picks which field is the destination; a blank one after trimming falls through
    // to the generic share sheet.
    val destino = (if (payload.viaTelefono) payload.phone else payload.email).trim()
    return try {
        when {
            payload.viaTelefono && destino.isNotBlank() -> {
                // wa.me needs a bare number, so only digits are kept: "+52 (55) 1234-5678" becomes
                // "525512345678".
                val digits = destino.filter(Char::isDigit)
                // The message is URI-encoded so spaces, '&' or '?' in it cannot break the query
                // string.
                val uri = Uri.parse("https://wa.me/$digits?text=${Uri.encode(texto)}")
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, uri),
                        "Enviar regalo",
                    ),
                )
                true
            }
            !payload.viaTelefono && destino.isNotBlank() -> {
                // The address is encoded too, so characters like '+' or '&' stay inside the
                // recipient part.
                val uri = Uri.parse(
                    "mailto:${Uri.encode(destino)}" +
                        "?subject=${Uri.encode("Te regalo café en RITU")}" +
                        "&body=${Uri.encode(texto)}",
                )
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SENDTO, uri),
                        "Enviar correo",
                    ),
                )
                true
            }
            else -> {
                // Reached when the chosen destination is blank, on either channel; plain text lets
                // any app receive the message.
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, texto)
                        },
                        "Compartir regalo",
                    ),
                )
                true
            }
        }
    } catch (_: Exception) {
        Toast.makeText(
            context,
            "Regalo guardado. Comparte el código desde la pantalla de confirmación.",
            Toast.LENGTH_LONG,
        ).show()
        false
    }
}
