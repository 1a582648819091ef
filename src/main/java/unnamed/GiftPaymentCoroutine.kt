/*
 * Builds a gift order from the draft and form state, sends it via sendAction, and shows a toast
 * with the outcome. Loading is set true before the send and false after it, on success or failure.
 * Success stores the returned order; failure turns the error message into a hint and may call
 * onDone.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException

suspend fun giftPaymentCoroutine(
    draft: GiftProduct,
    card: TypedRecord,
    recipientEmail: String,
    context: Context,
    grains: Int,
    requiresCard: Boolean,
    onDone: (() -> Unit),
    loadingState: MutableValueHolder<Boolean>,
    emailState: MutableValueHolder<String>,
    nameState: MutableValueHolder<String>,
    errorState: MutableValueHolder<Nothing?>,
    sendAction: suspend (GiftOrder) -> GiftOrder,
    resultState: MutableValueHolder<GiftOrder?>,
) {
    loadingState.value = true
    // A null or blank note leaves just the title; otherwise title "Rosa" with note "Feliz" gives
    // "Rosa · Feliz".
    val note = if (draft.note.isNullOrBlank()) {
        draft.title
    } else {
        "${draft.title} · ${draft.note}"
    }
    val email = emailState.value.trim()
    val req = GiftOrder(
        "",
        email,
        nameState.value,
        card,
        note,
        "",
        "",
        errorState.value,
        if (recipientEmail.isBlank()) email else recipientEmail,
        false,
        draft.description,
        draft.price,
        draft.note,
        draft.smallPrice,
        draft.bigPrice,
    )

    val result = runCatching { sendAction(req) }
    loadingState.value = false
    // runCatching also catches cancellation, and rethrowing it keeps the coroutine cancellable
    // instead of showing an error toast.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }

    val sent = result.getOrNull()
    if (sent != null) {
        resultState.value = sent
        Toast.makeText(context, "Pago OK · +$grains granos por tu regalo", Toast.LENGTH_LONG).show()
    } else {
        val msg = result.exceptionOrNull()?.message.orEmpty()
        // Order matters: when requiresCard is false, every failure gets the card hint before the
        // email or blank checks run.
        val hint = when {
            msg.contains("SinTarjeta", true) || !requiresCard ->
                "Vincula tu tarjeta para enviar el regalo."
            msg.contains("Correo", true) || msg.contains("email", true) ->
                "Ingresa un correo válido del destinatario."
            msg.isBlank() ->
                "No pudimos crear el regalo. Revisa tu conexión e intenta de nuevo."
            else -> msg
        }
        Toast.makeText(context, hint, Toast.LENGTH_LONG).show()
        if (!requiresCard || msg.contains("SinTarjeta", true)) {
            onDone()
        }
    }
}
