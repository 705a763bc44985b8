/*
 * Wraps one OkHttpClient whose cookie jar writes into the AuthStore, so every call shares one
 * session. login and verifyEmail count as done only once the jar holds a session cookie, and the
 * status, devices and referral calls then rely on that cookie. login and register first fetch a
 * one-time challenge token and send it in the JSON body. Each call builds its URL from the stored
 * base address, blocks the calling thread while it runs, and parses the body once through parse.
 * HTTP errors and success != true become IllegalStateException carrying the server's error text,
 * and login and the fetch methods repeat attempts through retrying.
 */
package flare.client.app.auth

import android.content.Context

import com.google.gson.Gson

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * HTTP client for the account auth API. Session cookies persist in [store] through
 * [SessionCookieJar]; every request passes through [HwidHeaderInterceptor].
 */
class FlareAuthClient(private val context: Context, private val store: AuthStore) {

    private companion object {
        /**
         * Content type for every JSON request body, including the empty body of the Telegram start
         * call.
         */
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    }

    private val gson = Gson()
    /**
     * Kept as a field so login, verifyEmail and checkTelegramLogin can read the session cookie
     * back after their request completes.
     */
    private val cookieJar = SessionCookieJar(store)

    // Session cookie jar, connect timeout 15 s, read and write timeouts 25 s, and the HWID interceptor.
    private val http: OkHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(25L, TimeUnit.SECONDS)
        .writeTimeout(25L, TimeUnit.SECONDS)
        .addInterceptor(HwidHeaderInterceptor(context))
        .build()

    private fun baseUrl(): String {
        // Read from the store on each call, so a changed value applies to the next request; every
        // trailing slash is removed so that "/api/..." paths join cleanly, e.g. a value ending in
        // "//" loses both slashes.
        var url = (store.get(AuthStore.KEY_BASE_URL) ?: "https://portal.example").trim()
        while (url.endsWith("/")) url = url.dropLast(1)
        return url
    }

    /** A transient failure worth retrying (network error / server 5xx, not auth). */
    private fun isTransient(e: Throwable): Boolean =
        e is IOException || e.message?.let { it.startsWith("HTTP 5") || it.contains("Could not reach", true) } == true

    /**
     * Runs [block] up to [attempts] times, waiting a little longer after each failure
     * that [retryIf] accepts; other failures and the last one are rethrown.
     */
    private inline fun <T> retrying(
        attempts: Int = 3,
        retryIf: (Throwable) -> Boolean = { true },
        block: () -> T,
    ): T {
        // Holds the latest failure only for the fallback throw below, which is reached just when
        // attempts is zero or less and the loop never runs.
        var last: Throwable? = null
        for (attempt in 0 until attempts) {
            try {
                return block()
            } catch (e: Throwable) {
                last = e
                // Non-retryable errors and the final attempt's error propagate unchanged, so
                // callers see the original exception, not a wrapper.
                if (!retryIf(e) || attempt == attempts - 1) throw e
                // Linear backoff: with the default three attempts it waits 300 ms after the first
                // failure and 600 ms after the second; an interrupt only cuts the wait short and
                // retrying continues.
                try { Thread.sleep(300L * (attempt + 1)) } catch (_: InterruptedException) {}
            }
        }
        throw last ?: IllegalStateException("request failed")
    }

    private fun fetchChallenge(): String {
        val req = Request.Builder().url("${baseUrl()}/api/auth/challenge").get().build()
        return http.newCall(req).execute().use { resp ->
            val challengeResponse = parse(resp, ChallengeResponse::class.java)
            // Fails when the status is not 2xx or success is not true, using the server's error
            // text when the body parsed; a missing or blank token then fails through require with
            // IllegalArgumentException.
            if (!resp.isSuccessful || challengeResponse?.success != true) {
                throw IllegalStateException(challengeResponse?.errorText() ?: "Could not reach server (HTTP ${resp.code})")
            }
            val token = challengeResponse.data?.token
            require(!token.isNullOrBlank()) { "Server did not issue a challenge token" }
            token
        }
    }

    fun login(email: String, password: String) {
        // Only failures that isTransient accepts are retried, and because the whole block reruns,
        // each attempt fetches a fresh challenge token.
        retrying(retryIf = { isTransient(it) }) {
            val token = fetchChallenge()
            val payload = LoginBody(email.trim(), password, token)
            val body = gson.toJson(payload).toRequestBody(JSON)
            val req = Request.Builder()
                .url("${baseUrl()}/api/auth/login")
                .post(body)
                .build()
            http.newCall(req).execute().use { resp ->
                val loginResponse = parse(resp, LoginResponse::class.java)
                if (!resp.isSuccessful) {
                    // A 5xx with no parseable error text gives "HTTP 5xx", which isTransient
                    // treats as retryable; a 5xx whose body carries error text is not retried.
                    throw IllegalStateException(loginResponse?.errorText() ?: "HTTP ${resp.code}")
                }
                if (loginResponse?.success != true) {
                    throw IllegalStateException(loginResponse?.errorText() ?: "Login failed")
                }
            }
            // A success flag alone is not enough: the jar must have captured a session cookie,
            // otherwise require throws, and that error is neither an IOException nor a transient
            // message, so it is not retried.
            val session = cookieJar.sessionCookieValue()
            require(!session.isNullOrBlank()) { "No session returned by server" }
            // The trimmed email is saved only after the session is confirmed.
            store.put(AuthStore.KEY_USER_EMAIL, email.trim())
        }
    }

    /** Create a new account. */
    fun register(email: String, password: String) {
        // Unlike login, registration runs once with no retry, and a challenge failure propagates
        // directly.
        val token = fetchChallenge()
        val body = gson.toJson(RegisterBody(email.trim(), password, token)).toRequestBody(JSON)
        val req = Request.Builder().url("${baseUrl()}/api/auth/register").post(body).build()
        http.newCall(req).execute().use { resp ->
            val r = parse(resp, SimpleResponse::class.java)
            if (!resp.isSuccessful) throw IllegalStateException(r?.errorText() ?: "HTTP ${resp.code}")
            if (r?.success != true) throw IllegalStateException(r?.errorText() ?: "Registration failed")
        }
    }

    /** Verify the email code; on success the server logs you in (cookie set). */
    fun verifyEmail(email: String, code: String) {
        val body = gson.toJson(VerifyEmailBody(email.trim(), code.trim())).toRequestBody(JSON)
        val req = Request.Builder().url("${baseUrl()}/api/auth/verify-email").post(body).build()
        http.newCall(req).execute().use { resp ->
            val r = parse(resp, LoginResponse::class.java)
            if (!resp.isSuccessful) throw IllegalStateException(r?.errorText() ?: "HTTP ${resp.code}")
            if (r?.success != true) throw IllegalStateException(r?.errorText() ?: "Verification failed")
        }
        // Same session check as login: verification must leave a session cookie in the jar before
        // the email is stored.
        val session = cookieJar.sessionCookieValue()
        require(!session.isNullOrBlank()) { "No session returned by server" }
        store.put(AuthStore.KEY_USER_EMAIL, email.trim())
    }

    /**
     * Begin a Telegram-bot login. Returns the server's start data (nonce, verifier and bot
     * link); throws on HTTP/server error or a malformed response.
     */
    fun startTelegramLogin(): TgLoginStartData {
        val req = Request.Builder()
            .url("${baseUrl()}/api/auth/telegram-login/start")
            .post("".toRequestBody(JSON))
            .build()
        http.newCall(req).execute().use { resp ->
            val r = parse(resp, TgLoginStartResponse::class.java)
            if (!resp.isSuccessful || r?.success != true) {
                throw IllegalStateException(r?.errorText() ?: "Could not start Telegram login (HTTP ${resp.code})")
            }
            val data = r.data
            // Needs nonce and verifier present and a non-blank bot link; the smart cast then lets
            // data be returned as non-null.
            require(data?.nonce != null && data.verifier != null && !data.botUrl.isNullOrBlank()) {
                "Malformed Telegram login response"
            }
            return data
        }
    }

    /**
     * Check whether the Telegram-bot login for [nonce] and [verifier] has been confirmed.
     * Returns the server's status (`"pending"` when it sends none); on `"confirmed"` the
     * session cookie must have been set by this request. Throws on HTTP/server error.
     */
    fun checkTelegramLogin(nonce: String, verifier: String): String {
        // Query parameters go through HttpUrl's builder, which percent-encodes them.
        val url = "${baseUrl()}/api/auth/telegram-login/check".toHttpUrl().newBuilder()
            .apply {
                addQueryParameter("nonce", nonce)
                addQueryParameter("verifier", verifier)
            }
            .build()
        val req = Request.Builder().url(url).get().build()
        http.newCall(req).execute().use { resp ->
            val r = parse(resp, TgLoginCheckResponse::class.java)
            if (!resp.isSuccessful || r?.success != true) {
                throw IllegalStateException(r?.errorText() ?: "Telegram login check failed (HTTP ${resp.code})")
            }
            // A missing status counts as "pending", so callers can keep polling; only "confirmed"
            // triggers the session check.
            val status = r.data?.status ?: "pending"
            if (status == "confirmed") {
                val session = cookieJar.sessionCookieValue()
                require(!session.isNullOrBlank()) { "No session returned by server" }
            }
            return status
        }
    }

    /** Authenticated account status; also stores the user id. */
    fun fetchStatus(): UserStatusData? = retrying {
        val req = Request.Builder().url("${baseUrl()}/api/user/status").get().build()
        http.newCall(req).execute().use { resp ->
            val statusResponse = parse(resp, StatusResponse::class.java)
            // The body is parsed before the auth check, but 401 and 403 throw "Session expired"
            // whatever it holds; with the default retryIf this is retried like any other failure,
            // for three attempts in all.
            if (resp.code == 401 || resp.code == 403) throw IllegalStateException("Session expired")
            if (!resp.isSuccessful) throw IllegalStateException(statusResponse?.errorText() ?: "HTTP ${resp.code}")
            val data = statusResponse?.data
            if (statusResponse?.success != true || data == null) {
                throw IllegalStateException(statusResponse?.errorText() ?: "Could not load account status")
            }
            // Stores the id as a string, or null when the server omits it.
            store.put(AuthStore.KEY_USER_ID, data.id?.toString())
            data
        }
    }

    /** Fetch the plan discount ladder. */
    fun fetchDiscounts(): List<PlanDiscount> = retrying {
        val req = Request.Builder().url("${baseUrl()}/api/discounts").get().build()
        http.newCall(req).execute().use { resp ->
            val r = parse(resp, DiscountsResponse::class.java)
            // Fails only on a non-2xx status or a blank or unparseable body; success is not
            // checked here, and a missing data list becomes empty.
            if (!resp.isSuccessful || r == null) {
                throw IllegalStateException("Could not load discounts")
            }
            r.data ?: emptyList()
        }
    }

    /** Fetch the devices registered to this account. */
    fun fetchDevices(): List<DeviceData> = retrying {
        val req = Request.Builder().url("${baseUrl()}/api/user/devices").get().build()
        http.newCall(req).execute().use { resp ->
            if (resp.code == 401 || resp.code == 403) throw IllegalStateException("Session expired")
            val r = parse(resp, DevicesResponse::class.java)
            if (!resp.isSuccessful || r == null) {
                throw IllegalStateException("Could not load devices")
            }
            r.data ?: emptyList()
        }
    }

    /** Fetch this user's referral stats/link. */
    fun fetchReferral(): ReferralData? = retrying {
        val req = Request.Builder().url("${baseUrl()}/api/user/referral").get().build()
        http.newCall(req).execute().use { resp ->
            if (resp.code == 401 || resp.code == 403) throw IllegalStateException("Session expired")
            val r = parse(resp, ReferralResponse::class.java)
            // Unlike discounts and devices, referral needs success true and non-null data, and the
            // message leaves out the server's error text.
            if (!resp.isSuccessful || r?.success != true || r.data == null) {
                throw IllegalStateException("Could not load referral data")
            }
            r.data
        }
    }

    /** The server's error string when present, else its message. */
    private fun StatusResponse.errorText(): String? = error ?: message
    /**
     * Same fallback as the StatusResponse version: error first, then message.
     */
    private fun LoginResponse.errorText(): String? = error ?: message

    private fun <T> parse(resp: Response, cls: Class<T>): T? {
        // Consumes the body, so callers must not read resp.body again; blank bodies and malformed
        // JSON both return null, so callers fall back to their own messages.
        val text = resp.body.string()
        if (text.isBlank()) return null
        return runCatching { gson.fromJson(text, cls) }.getOrNull()
    }
}
