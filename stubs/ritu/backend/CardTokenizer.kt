// Stand-in for the card tokenizer service (POST tokens under a public key): well-formed card data gets a
// one-use token id, malformed data is refused. No card is stored, nothing is charged here.
package ritu.backend

import com.google.gson.JsonObject
import java.util.Calendar
import java.util.UUID

class CardTokenizer(private val publicKey: String) {
    private val issued = HashSet<String>()

    /** Answers (HTTP status, body) for a POST of the card fields. */
    @Synchronized
    fun tokenize(authorization: String?, body: JsonObject): Pair<Int, Map<String, Any?>> {
        if (authorization != "Bearer $publicKey") return 401 to cardError("Llave pública no válida")
        val number = body.str("card_number").orEmpty()
        val cvv = body.str("cvv").orEmpty()
        val month = body.str("expiration_month")?.toIntOrNull() ?: 0
        val year = body.str("expiration_year")?.takeIf { it.length == 4 }?.toIntOrNull() ?: 0
        val now = Calendar.getInstance()
        val problem = when {
            number.length !in 13..19 || !number.all(Char::isDigit) || !luhn(number) -> "Número de tarjeta inválido"
            cvv.length !in 3..4 || !cvv.all(Char::isDigit) -> "CVV inválido"
            month !in 1..12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1 -> "Fecha de vencimiento inválida"
            body.str("email")?.contains('@') != true -> "Email inválido"
            else -> null
        }
        if (problem != null) return 400 to cardError(problem)
        val id = "tkn_local_" + UUID.randomUUID().toString().replace("-", "").take(16)
        issued += id
        return 201 to mapOf("object" to "token", "id" to id, "last_four" to number.takeLast(4))
    }

    /** True once for each token this tokenizer issued. */
    @Synchronized
    fun consume(token: String): Boolean = issued.remove(token)

    private fun cardError(message: String) = mapOf("object" to "error", "type" to "card_error", "user_message" to message)

    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
}
