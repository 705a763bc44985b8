// Stand-in for the account service (the sign-in API the app's FlareAuthClient calls): a small
// HTTP server on loopback with its accounts in memory. It issues challenge tokens, registers
// accounts and e-mails (logs) their codes, signs in with a session cookie `flarevpn_session`,
// runs Telegram sign-ins that it is told to confirm, and answers the account's status, devices,
// referral and discounts to a signed-in session only. It also takes the app's telemetry reports and serves the notice to all users that it is given.
// It speaks https with a certificate for 127.0.0.1 made when it starts, which this JVM is told to
// trust (the app keeps its session cookie as a secure cookie).
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Every request goes to the one context on "/", which hands it to route; route picks a branch by
 * path and method and turns any Exception into a 500 reply, and every answer passes through reply
 * as JSON with a success flag. State lives in concurrent maps: accounts by e-mail, challenge
 * tokens that login and register each remove (so a token works once), session tokens mapped to
 * accounts, and Telegram logins by nonce. A Telegram login is reported as pending or expired until
 * confirmTelegram gives it an account; the poll that then reports it confirmed also removes it, so
 * a later check of that nonce gets 404. The TLS context is built once per JVM, when the first
 * instance starts, and it sets the trust-store properties before the server runs.
 */
class AccountService : AutoCloseable {
    class Subscription(val planName: String, val link: String, val trafficLimitGb: Long, val days: Int) {
        var trafficUsedBytes = 0L
        val startedAt: Instant = Instant.now()
    }

    class Account(val id: Int, val email: String, val password: String) {
        var verified = false
        var code: String? = null
        var balance = 0.0
        var subscription: Subscription? = null
        val devices = ConcurrentHashMap<String, Map<String, String?>>()
    }

    private class TelegramLogin(val verifier: String, val deadline: Instant) {
        @Volatile var account: Account? = null
        @Volatile var expired = false
    }

    private val gson = Gson()
    private val random = SecureRandom()
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val challenges = ConcurrentHashMap.newKeySet<String>()
    private val sessions = ConcurrentHashMap<String, Account>()
    private val telegramLogins = ConcurrentHashMap<String, TelegramLogin>()

    /** What the app sent to the telemetry endpoint, one JSON text a report. */
    val telemetryReports = CopyOnWriteArrayList<String>()

    /** Discounts the service offers, as `plan_name` to percent. */
    val discounts = ConcurrentHashMap<String, Int>()

    /** The notice to all users (GET /api/notice): title, body and button in Russian and English, or none. */
    @Volatile var notice: Map<String, String>? = null

    /** How long a Telegram sign-in may wait, in seconds. */
    @Volatile var telegramExpiresIn = 300

    val baseUrl: String get() = "https://127.0.0.1:${server.address.port}"

    init {
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext("/") { ex ->
            try {
                route(ex)
            } catch (e: Exception) {
                reply(ex, 500, error("Internal error: ${e.message}"))
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    companion object {
        private const val PASSWORD = "standin"

        /** A key and self-signed certificate for 127.0.0.1, made by the JDK's keytool, and trusted. */
        private val tls: SSLContext by lazy {
            val file = File.createTempFile("account-standin", ".p12").apply { delete(); deleteOnExit() }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1",
                "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-keystore", file.path,
                "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start().waitFor()
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD.toCharArray()) } }
            SSLContext.getInstance("TLS").apply {
                init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD.toCharArray()) }.keyManagers, null, null)
            }
        }
    }

    /** An account that is already confirmed, as if registered earlier. */
    fun addAccount(email: String, password: String): Account =
        Account(accounts.size + 1, email, password).also { it.verified = true; accounts[email] = it }

    /** The code last e-mailed to [email], or null. */
    fun codeFor(email: String): String? = accounts[email]?.code

    /** Nonces of the Telegram sign-ins started so far, oldest first. */
    val telegramNonces: List<String> get() = telegramLogins.keys.toList()

    /** The user confirms the sign-in [nonce] in the bot as the owner of [email]'s account. */
    fun confirmTelegram(nonce: String, email: String) {
        telegramLogins.getValue(nonce).account = accounts.getValue(email)
    }

    /** The bot lets the sign-in [nonce] expire. */
    fun expireTelegram(nonce: String) {
        telegramLogins.getValue(nonce).expired = true
    }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path
        val post = ex.requestMethod == "POST"
        when {
            path == "/api/auth/challenge" -> {
                val token = token()
                challenges += token
                ok(ex, mapOf("token" to token, "expires_at" to Instant.now().plus(5, ChronoUnit.MINUTES).toString()))
            }
            path == "/api/auth/login" && post -> {
                val body = body(ex)
                val account = accounts[body.str("email")]
                when {
                    !challenges.remove(body.str("challenge_token")) -> reply(ex, 400, error("Invalid challenge"))
                    account == null || account.password != body.str("password") -> reply(ex, 401, error("Invalid email or password"))
                    !account.verified -> reply(ex, 403, error("Please confirm your e-mail first"))
                    else -> signIn(ex, account)
                }
            }
            path == "/api/auth/register" && post -> {
                val body = body(ex)
                val email = body.str("email").orEmpty()
                when {
                    !challenges.remove(body.str("challenge_token")) -> reply(ex, 400, error("Invalid challenge"))
                    !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> reply(ex, 422, error("Enter a valid e-mail address"))
                    body.str("password").orEmpty().length < 8 -> reply(ex, 422, error("The password needs at least 8 characters"))
                    accounts[email]?.verified == true -> reply(ex, 409, error("This e-mail is already registered"))
                    else -> {
                        val account = Account(accounts.size + 1, email, body.str("password")!!)
                        account.code = (100000 + random.nextInt(900000)).toString()
                        accounts[email] = account
                        println("[account stand-in] e-mail to $email: your code is ${account.code}")
                        reply(ex, 200, mapOf("success" to true, "message" to "We e-mailed you a code"))
                    }
                }
            }
            path == "/api/auth/verify-email" && post -> {
                val body = body(ex)
                val account = accounts[body.str("email")]
                if (account == null || account.code == null || account.code != body.str("code")) {
                    reply(ex, 400, error("Wrong or expired code"))
                } else {
                    account.verified = true
                    account.code = null
                    signIn(ex, account)
                }
            }
            path == "/api/auth/telegram-login/start" && post -> {
                val nonce = token()
                val verifier = token()
                telegramLogins[nonce] = TelegramLogin(verifier, Instant.now().plusSeconds(telegramExpiresIn.toLong()))
                ok(ex, mapOf("nonce" to nonce, "verifier" to verifier, "bot_url" to "tg://resolve?domain=flare_login_bot&start=$nonce",
                    "expires_in" to telegramExpiresIn))
            }
            path == "/api/auth/telegram-login/check" -> {
                val query = query(ex)
                val login = telegramLogins[query["nonce"]]
                when {
                    login == null || login.verifier != query["verifier"] -> reply(ex, 404, error("Unknown login"))
                    login.expired || Instant.now().isAfter(login.deadline) -> ok(ex, mapOf("status" to "expired"))
                    login.account == null -> ok(ex, mapOf("status" to "pending"))
                    else -> {
                        telegramLogins.remove(query["nonce"])
                        ex.responseHeaders.add("Set-Cookie", cookie(login.account!!))
                        ok(ex, mapOf("status" to "confirmed"))
                    }
                }
            }
            path == "/api/notice" -> ok(ex, notice)
            path == "/api/discounts" ->
                ok(ex, discounts.map { (plan, percent) -> mapOf("plan_name" to plan, "discount_percent" to percent, "is_active" to true) })
            path.startsWith("/api/user/") -> {
                val account = sessionAccount(ex) ?: return reply(ex, 401, error("Not signed in"))
                when (path) {
                    "/api/user/status" -> ok(ex, status(account))
                    "/api/user/devices" -> ok(ex, account.devices.values.toList())
                    "/api/user/referral" -> ok(ex, mapOf("code" to "REF${account.id}", "link" to "$baseUrl/r/REF${account.id}",
                        "qualified_referrals" to 0, "pending_referrals" to 0, "unclaimed_count" to 0))
                    else -> reply(ex, 404, error("Not found"))
                }
            }
            path == "/telemetry" && post -> {
                telemetryReports += ex.requestBody.readBytes().decodeToString()
                reply(ex, 200, mapOf("success" to true))
            }
            else -> reply(ex, 404, error("Not found"))
        }
    }

    private fun status(account: Account): Map<String, Any?> {
        val sub = account.subscription
        return mapOf(
            "id" to account.id, "email" to account.email, "role" to "user", "balance" to account.balance,
            "subscription_page_url" to "$baseUrl/account",
            "subscription" to sub?.let {
                val expires = it.startedAt.plus(it.days.toLong(), ChronoUnit.DAYS)
                mapOf(
                    "id" to account.id, "plan_name" to it.planName, "is_active" to Instant.now().isBefore(expires),
                    "traffic_limit_bytes" to (it.trafficLimitGb shl 30), "traffic_used_bytes" to it.trafficUsedBytes,
                    "traffic_limit_gb" to it.trafficLimitGb, "traffic_used_gb" to it.trafficUsedBytes / (1L shl 30).toDouble(),
                    "device_limit" to 3, "start_date" to it.startedAt.toString(), "expire_at" to expires.toString(),
                    "total_days" to it.days,
                    "days_remaining" to ChronoUnit.DAYS.between(Instant.now(), expires),
                    "subscription_links" to mapOf("raw" to it.link),
                )
            },
        )
    }

    private fun signIn(ex: HttpExchange, account: Account) {
        ex.responseHeaders.add("Set-Cookie", cookie(account))
        ok(ex, mapOf("user" to mapOf("id" to account.id, "email" to account.email)))
    }

    private fun cookie(account: Account): String {
        val session = token()
        sessions[session] = account
        return "flarevpn_session=$session; Path=/; HttpOnly"
    }

    /** The signed-in account of this request, which also becomes one of its devices. */
    private fun sessionAccount(ex: HttpExchange): Account? {
        val session = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("flarevpn_session=") }?.substringAfter('=')
        val account = sessions[session] ?: return null
        val hwid = ex.requestHeaders.getFirst("X-HWID") ?: return account
        account.devices[hwid] = mapOf("hwid" to hwid, "deviceModel" to ex.requestHeaders.getFirst("X-Device-Model"),
            "platform" to ex.requestHeaders.getFirst("X-App-Platform"), "userAgent" to ex.requestHeaders.getFirst("User-Agent"))
        return account
    }

    private fun token() = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun body(ex: HttpExchange): JsonObject =
        gson.fromJson(ex.requestBody.readBytes().decodeToString(), JsonObject::class.java) ?: JsonObject()

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split("&")
        .filter { '=' in it }.associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun error(message: String) = mapOf("success" to false, "error" to message)

    private fun ok(ex: HttpExchange, data: Any?) = reply(ex, 200, mapOf("success" to true, "data" to data))

    private fun reply(ex: HttpExchange, code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
