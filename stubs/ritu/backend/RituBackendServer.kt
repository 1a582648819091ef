// Stand-in for the RITU backend server (the app's Retrofit API, not available here): a small HTTP server on
// 127.0.0.1 that keeps cafés, menus, orders, gifts, profiles and plans in memory, seeded from seed.json
// beside this file. Users are told apart by the bearer token (the Firebase stand-in's uid). It also
// serves the card tokenizer stand-in; charges go through the billing stand-in, which answers unpaid.
package ritu.backend

import com.example.miprimeraappia.network.CulqiTokenClient
import com.example.miprimeraappia.network.RituApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A request the server turns down: the envelope carries [message]. */
class Refused(message: String, val httpStatus: Int = 200) : Exception(message)

internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
internal fun JsonObject.num(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble

class RituBackendServer private constructor(port: Int) {
    private val gson = Gson()
    private val seed = JsonParser.parseReader(javaClass.getResourceAsStream("seed.json")!!.reader()).asJsonObject
    private val cafes = seed.getAsJsonArray("cafes").map { it.asJsonObject }
    private val plans = seed.getAsJsonArray("plans").map { it.asJsonObject }
    private val tokenizer = CardTokenizer(seed.str("public_key")!!)
    private val profiles = HashMap<String, Profile>()
    private val orders = ArrayList<Order>()
    private val gifts = ArrayList<Gift>()
    private val dates = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Milliseconds now; tests may move it forward to follow an order through its states. */
    @Volatile
    var clock: () -> Long = System::currentTimeMillis

    val apiBase: String get() = "http://127.0.0.1:${http.address.port}$API_PATH"
    val tokenizerBase: String get() = "http://127.0.0.1:${http.address.port}$TOKENIZER_PATH"

    private class Profile(val uid: String) {
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var planId: Int? = null
        val paidPlans = HashSet<Int>()
        var homeLat: Double? = null
        var homeLng: Double? = null
        var fcmToken: String? = null
    }

    private class Order(
        val id: Int, val code: String, val uid: String, val cafe: JsonObject, val productName: String,
        val total: Double, val paid: Boolean, val createdAt: Long, val readyAt: Long,
    )

    private class Gift(
        val code: String, val fromUid: String, val fromName: String?, val toName: String?, val toPhone: String?,
        val toEmail: String?, val productName: String, val cafeName: String?, val message: String?,
        val amountCents: Int?, val paid: Boolean, val createdAt: Long, val expiresAt: Long,
    ) {
        var redeemed = false
    }

    init {
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "ritu-backend").apply { isDaemon = true } }
        http.createContext(API_PATH) { ex -> respond(ex) { route(ex) } }
        http.createContext(TOKENIZER_PATH + "tokens") { ex ->
            val (status, body) = tokenizer.tokenize(ex.requestHeaders.getFirst("Authorization"), readBody(ex))
            write(ex, status, body)
        }
        http.start()
    }

    private fun respond(ex: HttpExchange, work: () -> Any?) {
        try {
            val data = synchronized(this) { work() }
            write(ex, 200, mapOf("success" to true, "data" to data))
        } catch (e: Refused) {
            write(ex, e.httpStatus, mapOf("success" to false, "error" to e.message))
        } catch (e: Exception) {
            write(ex, 400, mapOf("success" to false, "error" to (e.message ?: "Solicitud inválida")))
        }
    }

    private fun write(ex: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun readBody(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().decodeToString()
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    private fun route(ex: HttpExchange): Any? {
        val path = ex.requestURI.path.removePrefix(API_PATH).trimEnd('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
        val me = { profiles.getOrPut(token ?: throw Refused("No autenticado", 401)) { Profile(token) } }
        val body = if (ex.requestMethod == "GET") JsonObject() else readBody(ex)
        val request = "${ex.requestMethod} $path"
        val menuMatch = Regex("GET app/cafes/([^/]+)/menu").matchEntire(request)
        return when {
            menuMatch != null -> menu(menuMatch.groupValues[1].toIntOrNull())
            request.startsWith("GET app/orders/code/") -> me().let { p ->
                orders.firstOrNull { it.uid == p.uid && it.code.equals(path.substringAfterLast('/'), ignoreCase = true) }
                    ?.let(::orderJson) ?: throw Refused("Pedido no encontrado")
            }
            else -> when (request) {
                "GET app/cafes/nearby" -> nearby(query["lat"]?.toDouble(), query["lng"]?.toDouble(), query["radius"]?.toInt())
                "POST app/orders" -> createOrder(me(), body)
                "GET app/orders/my" -> me().let { p -> orders.filter { it.uid == p.uid }.reversed().map(::orderJson) }
                "POST app/gifts/send" -> sendGift(me(), body)
                "GET app/gifts/sent" -> me().let { p -> gifts.filter { it.fromUid == p.uid }.reversed().map(::sentJson) }
                "GET app/gifts/received" -> me().let { p -> gifts.filter { it.isFor(p) }.reversed().map(::receivedJson) }
                "GET app/users/me/profile" -> profileJson(me())
                "PUT app/users/me/profile" -> updateProfile(me(), body)
                "PUT app/users/me/plan" -> updatePlan(me(), body)
                "POST app/plans/checkout" -> checkout(me(), body)
                "PUT app/users/me/fcm-token" -> {
                    me().fcmToken = body.str("token") ?: throw Refused("Token vacío")
                    mapOf("registered" to true)
                }
                "GET app/payments/config" -> mapOf("public_key" to seed.str("public_key"))
                else -> throw Refused("Ruta desconocida", 404)
            }
        }
    }

    private fun nearby(lat: Double?, lng: Double?, radius: Int?): List<Map<String, Any?>> {
        val withDistance = cafes.map { cafe ->
            cafe to if (lat != null && lng != null) metres(lat, lng, cafe.num("lat")!!, cafe.num("lng")!!) else null
        }
        return withDistance.filter { (_, d) -> radius == null || d == null || d <= radius }
            .sortedBy { (_, d) -> d ?: 0 }
            .map { (cafe, d) ->
                cafe.entrySet().filter { it.key != "menu" }.associate { it.key to it.value as Any? } + ("distance_m" to d)
            }
    }

    private fun menu(cafeId: Int?): Map<String, Any?> {
        val cafe = cafes.firstOrNull { it.num("id")?.toInt() == cafeId } ?: throw Refused("Café no encontrado")
        return mapOf("base_drinks" to cafe.getAsJsonArray("menu"))
    }

    private fun createOrder(me: Profile, body: JsonObject): Map<String, Any?> {
        val cafe = cafes.firstOrNull { it.num("id") == body.num("cafe_id") } ?: throw Refused("Café no encontrado")
        val drinks = cafe.getAsJsonArray("menu").map { it.asJsonObject }.filter { it.get("enabled")?.asBoolean != false }
        val items = body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        if (items.isEmpty()) throw Refused("El pedido no tiene bebidas")
        val chosen = items.map { item ->
            val drink = drinks.firstOrNull {
                (item.num("product_id") != null && it.num("product_id") == item.num("product_id")) || it.str("id") == item.str("base_drink_id")
            } ?: throw Refused("Producto no disponible en este café")
            drink to drink.num("price")!! + (item.num("extras_total") ?: 0.0)
        }
        val total = chosen.sumOf { it.second }
        val token = body.str("culqi_token_id")
        if (token != null) RituBilling.charge(tokenizer, token, (total * 100).toInt()) else requirePaidPlan(me, gift = false)
        val now = clock()
        val scheduled = body.str("scheduled_pickup")?.let { runCatching { dates.parse(it)!!.time }.getOrNull() }
            ?: (now + cafe.num("avg_prep_time")!!.toLong() * 60_000)
        val id = orders.size + 1
        val order = Order(id, "RT%04d".format(id), me.uid, cafe, chosen.first().first.str("label")!!, total, token != null, now,
            maxOf(scheduled, now + PENDING_MS + 60_000))
        orders += order
        return orderJson(order)
    }

    /** Without a card token an order or gift is drawn from the paid plan, up to its drinks or gifts this month. */
    private fun requirePaidPlan(me: Profile, gift: Boolean) {
        val plan = plans.firstOrNull { it.num("id")?.toInt() == me.planId } ?: throw Refused("Necesitas un plan pagado para pedir o regalar")
        val month = dates.format(clock()).take(7)
        val used = if (gift) gifts.count { it.fromUid == me.uid && !it.paid && dates.format(it.createdAt).startsWith(month) }
            else orders.count { it.uid == me.uid && !it.paid && dates.format(it.createdAt).startsWith(month) }
        if (used >= plan.num(if (gift) "gifts" else "drinks")!!) {
            throw Refused(if (gift) "Ya usaste tus regalos de este mes." else "No te quedan bebidas incluidas este mes")
        }
    }

    private fun orderJson(o: Order): Map<String, Any?> {
        val now = clock()
        val status = when {
            now < o.createdAt + PENDING_MS -> "pending"
            now < o.readyAt -> "preparing"
            now < o.readyAt + PICKUP_MS -> "ready"
            else -> "picked"
        }
        return mapOf(
            "id" to o.id, "order_code" to o.code, "status" to status, "items" to listOf(mapOf("product_name" to o.productName)),
            "cafe_name" to o.cafe.str("name"), "cafe_district" to o.cafe.str("district"), "total" to o.total,
            "payment_status" to if (o.paid) "paid" else "plan", "created_at" to dates.format(o.createdAt), "is_gift" to 0,
        )
    }

    private fun sendGift(me: Profile, body: JsonObject): Map<String, Any?> {
        val drink = body.str("drink") ?: throw Refused("Indica la bebida")
        val toPhone = body.str("to_phone")?.filter(Char::isDigit)?.takeLast(9)?.takeIf { it.isNotEmpty() }
        val toEmail = body.str("to_email")?.trim()?.lowercase()
        if (toPhone == null && toEmail == null) throw Refused("Indica el teléfono o el email de quien recibe")
        val cents = body.num("total_amount")?.toInt()
        val token = body.str("culqi_token_id")
        if (token != null) RituBilling.charge(tokenizer, token, cents ?: 0) else requirePaidPlan(me, gift = true)
        val cafe = cafes.firstOrNull { it.num("id") != null && it.num("id") == body.num("cafe_id") }
        var code: String
        do code = (1..8).map { CODE_CHARS.random() }.joinToString("") while (gifts.any { it.code == code })
        val now = clock()
        val gift = Gift(code, me.uid, body.str("from_name") ?: me.name, body.str("to_name"), toPhone, toEmail, drink,
            cafe?.str("name"), body.str("personal_message"), cents, token != null, now, now + GIFT_DAYS * 86_400_000L)
        gifts += gift
        return mapOf(
            "gift_code" to code, "gift_url" to "ritu://gift/$code", "expires_at" to dates.format(gift.expiresAt),
            "linked_to_app" to profiles.values.any { gift.isFor(it) },
        )
    }

    private fun Gift.isFor(p: Profile) =
        (toPhone != null && p.phone == toPhone) || (toEmail != null && p.email.equals(toEmail, ignoreCase = true))

    private fun Gift.status() = if (redeemed) "redeemed" else if (clock() > expiresAt) "expired" else "pending"

    /** The café's side, which the app doesn't call: scanning a gift's code redeems it. */
    fun redeemGift(code: String): Boolean = synchronized(this) {
        gifts.firstOrNull { it.code == code && it.status() == "pending" }?.also { it.redeemed = true } != null
    }

    private fun sentJson(g: Gift) = mapOf(
        "gift_code" to g.code, "status" to g.status(), "to_name" to g.toName, "to_email" to g.toEmail,
        "product_name" to g.productName, "cafe_name" to g.cafeName, "amount_cents" to g.amountCents,
        "payment_status" to if (g.paid) "paid" else null, "created_at" to dates.format(g.createdAt),
    )

    private fun receivedJson(g: Gift) = mapOf(
        "gift_code" to g.code, "status" to g.status(), "from_name" to g.fromName, "product_name" to g.productName,
        "cafe_name" to g.cafeName, "message" to g.message, "expires_at" to dates.format(g.expiresAt),
        "created_at" to dates.format(g.createdAt),
    )

    private fun profileJson(p: Profile): Map<String, Any?> {
        val count = orders.count { it.uid == p.uid }
        return mapOf(
            "name" to p.name, "email" to p.email, "phone" to p.phone, "plan_id" to p.planId,
            "plan_name" to plans.firstOrNull { it.num("id")?.toInt() == p.planId }?.str("name"),
            "plan_allowed_drinks" to emptyList<String>(), "coffee_beans" to 0, "ritual_credits_soles" to 0.0,
            "payment_methods" to emptyList<Any>(), "unlocked_achievements" to emptyList<String>(),
            "achievement_stats" to mapOf("total_orders" to count, "orders" to count),
            "home_lat" to p.homeLat, "home_lng" to p.homeLng,
        )
    }

    private fun updateProfile(p: Profile, body: JsonObject): Map<String, Any?> {
        body.str("name")?.let { p.name = it.trim() }
        body.str("phone")?.let { phone ->
            p.phone = phone.filter(Char::isDigit).takeLast(9).takeIf { it.length == 9 } ?: throw Refused("Teléfono inválido")
        }
        body.num("home_lat")?.let { p.homeLat = it }
        body.num("home_lng")?.let { p.homeLng = it }
        return profileJson(p)
    }

    private fun plan(body: JsonObject) = plans.firstOrNull { it.num("id") == body.num("plan_id") } ?: throw Refused("Plan no encontrado")

    /** A plan this user has not paid for yet is charged to billing before it becomes the current one. */
    private fun updatePlan(p: Profile, body: JsonObject): Map<String, Any?> {
        val plan = plan(body)
        val id = plan.num("id")!!.toInt()
        if (id !in p.paidPlans) RituBilling.charge((plan.num("price_soles")!! * 100).toInt())
        p.paidPlans += id
        p.planId = id
        return profileJson(p)
    }

    private fun checkout(p: Profile, body: JsonObject): Map<String, Any?> {
        val plan = plan(body)
        val token = body.str("culqi_token_id") ?: throw Refused("Falta la tarjeta")
        RituBilling.charge(tokenizer, token, (plan.num("price_soles")!! * 100).toInt())
        val id = plan.num("id")!!.toInt()
        p.paidPlans += id
        p.planId = id
        // The e-mail given at checkout is the account's, so gifts sent to it reach this user.
        body.str("email")?.let { p.email = it.trim().lowercase() }
        return mapOf("plan_id" to id, "plan_name" to plan.str("name"), "drinks" to plan.num("drinks")!!.toInt())
    }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return (6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))).toInt()
    }

    companion object {
        const val API_PATH = "/api/v1/"
        const val TOKENIZER_PATH = "/tokenizer/v2/"
        private const val PENDING_MS = 30_000L
        private const val PICKUP_MS = 10 * 60_000L
        private const val GIFT_DAYS = 30
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private var local: RituBackendServer? = null

        /**
         * Starts the replacement once in this class loader on 127.0.0.1 (a free port unless [port] is
         * given) and points the app's API and tokenizer settings at it.
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun startLocal(port: Int = 0): RituBackendServer = local ?: RituBackendServer(port).also {
            local = it
            System.setProperty(RituApiClient.BASE_URL_PROPERTY, it.apiBase)
            System.setProperty(CulqiTokenClient.BASE_URL_PROPERTY, it.tokenizerBase)
        }

        /** Runs the replacement alone: `main [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = startLocal(args.firstOrNull()?.toInt() ?: 0)
            println("RITU backend replacement: ${server.apiBase} · tokenizer ${server.tokenizerBase}")
        }
    }
}
