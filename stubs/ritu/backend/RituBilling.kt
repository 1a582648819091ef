// Stand-in for the card processor's charge service (not rebuilt here): every charge answers unpaid
// (declined) unless test code sets [RituBilling.paid].
package ritu.backend

object RituBilling {
    /** Only test code switches this on. */
    @Volatile
    var paid: Boolean = false

    /** Charges a card token issued by [CardTokenizer]; throws [Refused] when declined. */
    fun charge(tokenizer: CardTokenizer, token: String, amountCents: Int) {
        if (!tokenizer.consume(token)) throw Refused("Tarjeta no válida o ya usada")
        charge(amountCents)
    }

    /** Charges the user's card on file (a plan change); throws [Refused] when declined. */
    fun charge(amountCents: Int) {
        if (!paid) throw Refused("Pago rechazado: no se pudo cobrar S/ %.2f a la tarjeta".format(java.util.Locale.US, amountCents / 100.0))
    }
}
