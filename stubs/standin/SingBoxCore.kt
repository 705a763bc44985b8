// Stand-in for the sing-box core (a native library, not served here) that FlareVpnService runs:
// it takes the config JSON the app builds, writes its log lines to the file the config's "log"
// names, and serves the Clash API on the config's experimental.clash_api.external_controller
// (JDK HttpServer): GET /proxies/{tag}/delay?url=&timeout= measures a TCP connect to that
// outbound's server:server_port for real and answers {"delay": ms}, or 504 when it fails or
// times out; requests without "Authorization: Bearer <secret>" get 401. It moves no traffic.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class SingBoxCore private constructor(configJson: String) {
    /** The config it runs with. */
    val config = JSONObject(configJson)

    private val logFile = config.optJSONObject("log")?.optString("output")?.ifBlank { null }?.let { File(it) }
    private val secret = config.optJSONObject("experimental")?.optJSONObject("clash_api")?.optString("secret").orEmpty()
    private var server: HttpServer? = null

    /** The outbound under [tag], or null. */
    fun outbound(tag: String): JSONObject? {
        val outbounds = config.optJSONArray("outbounds") ?: return null
        return (0 until outbounds.length()).map { outbounds.getJSONObject(it) }.firstOrNull { it.optString("tag") == tag }
    }

    private fun log(level: String, line: String) {
        val f = logFile ?: return
        f.parentFile?.mkdirs()
        f.appendText("${SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())} $level $line\n")
    }

    private fun startServing() {
        val controller = config.optJSONObject("experimental")?.optJSONObject("clash_api")?.optString("external_controller").orEmpty()
        if (controller.isEmpty()) return
        val host = controller.substringBeforeLast(":")
        val port = controller.substringAfterLast(":").toInt()
        server = HttpServer.create(InetSocketAddress(host, port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
        log("INFO", "clash-api: restful api listening at $controller")
    }

    private fun answer(exchange: HttpExchange) {
        if (secret.isNotEmpty() && exchange.requestHeaders.getFirst("Authorization") != "Bearer $secret") {
            return reply(exchange, 401, JSONObject().put("message", "Unauthorized"))
        }
        val parts = exchange.requestURI.rawPath.trim('/').split("/")
        if (parts.size != 3 || parts[0] != "proxies" || parts[2] != "delay") return reply(exchange, 404, JSONObject().put("message", "Not Found"))
        val tag = URLDecoder.decode(parts[1], "UTF-8")
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val outbound = outbound(tag) ?: return reply(exchange, 404, JSONObject().put("message", "Resource not found"))
        val timeout = query["timeout"]?.toIntOrNull() ?: 5000
        val started = System.nanoTime()
        try {
            Socket().use { it.connect(InetSocketAddress(outbound.getString("server"), outbound.getInt("server_port")), timeout) }
            val delay = maxOf(1L, (System.nanoTime() - started) / 1_000_000)
            log("INFO", "outbound/$tag: ${query["url"]} delay ${delay}ms")
            reply(exchange, 200, JSONObject().put("delay", delay))
        } catch (e: Exception) {
            log("ERROR", "outbound/$tag: ${query["url"]}: ${e.message}")
            reply(exchange, 504, JSONObject().put("message", "Timeout"))
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** The core that runs now, if any. */
        @Volatile var running: SingBoxCore? = null
            private set

        /** How many times a core was started in this process. */
        @Volatile var starts = 0
            private set

        /** Starts a core with [configJson], stopping the one that runs; throws when the config cannot run. */
        @Synchronized fun start(configJson: String): SingBoxCore {
            stop()
            val core = SingBoxCore(configJson)
            core.log("INFO", "sing-box started, ${core.config.optJSONArray("outbounds")?.length() ?: 0} outbounds")
            core.startServing()
            running = core
            starts++
            return core
        }

        @Synchronized fun stop() {
            val core = running ?: return
            core.server?.stop(0)
            core.log("INFO", "sing-box stopped")
            running = null
        }
    }
}
