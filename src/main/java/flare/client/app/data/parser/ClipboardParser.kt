/*
 * Turns imported text into ProfileEntity lists. parse branches on whether the trimmed input is an
 * http(s) URL: a URL is fetched by fetchSubscription and wrapped as a Subscription, and any other
 * text goes to parseContent and is wrapped as Profiles. parseContent tries JSON, then one link per
 * line, then base64-decoded links. outbound dispatches each link by scheme: vmess and ss have
 * their own decoders, and the other schemes are built from Uri parts with the shared tls and
 * transport helpers. A link that fails to parse is dropped without failing the rest.
 */
package flare.client.app.data.parser

import android.app.Application
import android.net.Uri
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.SubscriptionEntity
import java.io.IOException
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads what the user imports: share links (vless, vmess, trojan, ss, hysteria2/hy2), sing-box
 * JSON, or a subscription URL whose content is a list of links (plain or base64) or sing-box JSON.
 * Each profile's configJson is the sing-box outbound its link describes.
 */
object ClipboardParser {

    /**
     * Neither case is ever built with an empty list: parse returns null instead.
     */
    sealed class ParseResult {
        /** Profiles of no subscription. */
        data class Profiles(val profiles: List<ProfileEntity>) : ParseResult()

        data class Subscription(val subscription: SubscriptionEntity, val profiles: List<ProfileEntity>) : ParseResult()
    }

    /**
     * Only JSON outbounds whose type is in this set become profiles, so entries of other types in
     * a full sing-box config, such as direct or selector, are skipped.
     */
    private val PROXY_TYPES = setOf(
        "vless", "vmess", "trojan", "shadowsocks", "hysteria2", "hysteria", "tuic", "wireguard",
        "socks", "http", "shadowtls", "ssh", "anytls",
    )

    /**
     * Parses [text]; null when nothing in it is recognised. An http(s) URL is fetched as a
     * subscription with [userAgent] within [timeoutSec] seconds; it is named [groupName], else by
     * the server's profile-title, else [fallbackName]. [prefix] goes before each profile name.
     * Throws IOException when the fetch fails.
     */
    suspend fun parse(
        application: Application,
        text: String,
        prefix: String,
        groupName: String,
        fallbackName: String,
        userAgent: String,
        timeoutSec: Int,
    ): ParseResult? = withContext(Dispatchers.IO) {
        val input = text.trim()
        if (input.startsWith("http://") || input.startsWith("https://")) {
            fetchSubscription(input, prefix, groupName, fallbackName, userAgent, timeoutSec)
        } else {
            parseContent(input, prefix).takeIf { it.isNotEmpty() }?.let { ParseResult.Profiles(it) }
        }
    }

    private fun fetchSubscription(
        url: String, prefix: String, groupName: String, fallbackName: String, userAgent: String, timeoutSec: Int,
    ): ParseResult? {
        // callTimeout covers the whole exchange, including the body read inside use.
        val client = OkHttpClient.Builder().callTimeout(timeoutSec.toLong(), TimeUnit.SECONDS).build()
        val request = Request.Builder().url(url).header("User-Agent", userAgent).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val profiles = parseContent(response.body.string().trim(), prefix)
            // A response with no recognised profiles yields null rather than an empty
            // subscription.
            if (profiles.isEmpty()) return null
            val title = response.header("profile-title")?.let {
                // A base64 title that does not decode becomes null, so the name falls back; a bare
                // "base64:" gives null because decodeBase64 rejects empty input.
                if (it.startsWith("base64:")) String(decodeBase64(it.removePrefix("base64:")) ?: return@let null) else it
            }
            val subscription = SubscriptionEntity(
                name = groupName.ifBlank { title?.takeIf { it.isNotBlank() } ?: fallbackName },
                url = url,
                webPageUrl = response.header("profile-web-page-url") ?: "",
                supportUrl = response.header("support-url") ?: "",
            )
            return ParseResult.Subscription(subscription, profiles)
        }
    }

    /** sing-box JSON, links one a line, or the same links in base64. */
    private fun parseContent(content: String, prefix: String): List<ProfileEntity> {
        // A leading { or [ commits to JSON: malformed JSON yields an empty list, and no links are
        // tried.
        if (content.startsWith("{") || content.startsWith("[")) return parseJson(content, prefix)
        val links = parseLinks(content, prefix)
        // Base64 is tried only when no line parsed as a link.
        if (links.isNotEmpty()) return links
        val decoded = decodeBase64(content) ?: return emptyList()
        return parseLinks(String(decoded).trim(), prefix)
    }

    private fun parseJson(content: String, prefix: String): List<ProfileEntity> {
        val outbounds = runCatching {
            // An object with an outbounds array is read as a full config; any other object is
            // taken as a single outbound and wrapped in a one-element array.
            if (content.startsWith("[")) JSONArray(content)
            else JSONObject(content).let { it.optJSONArray("outbounds") ?: JSONArray().put(it) }
        }.getOrNull() ?: return emptyList()
        return (0 until outbounds.length()).mapNotNull { outbounds.optJSONObject(it) }
            .filter { it.optString("type") in PROXY_TYPES }
            .map { o ->
                val name = o.optString("tag").ifBlank { o.optString("server") + ":" + o.optInt("server_port") }
                ProfileEntity(name = prefix + name, configJson = o.toString())
            }
    }

    private fun parseLinks(content: String, prefix: String): List<ProfileEntity> =
        content.lines().map { it.trim() }.filter { it.isNotEmpty() }.mapNotNull { line ->
            runCatching { outbound(line) }.getOrNull()?.let { (name, outbound) ->
                ProfileEntity(name = prefix + name, configJson = outbound.toString(), uri = line)
            }
        }

    /** The link's name and its sing-box outbound; null for an unknown scheme. */
    private fun outbound(link: String): Pair<String, JSONObject>? {
        // Text without :// gets an empty scheme, which reaches the else branch unless Uri finds no
        // host first.
        val scheme = link.substringBefore("://", "").lowercase()
        if (scheme == "vmess") return vmess(link)
        if (scheme == "ss") return shadowsocks(link)
        val uri = Uri.parse(link)
        val host = uri.host ?: return null
        // A link with no port uses 443.
        val port = if (uri.port == -1) 443 else uri.port
        val q = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
        // The user info is percent-decoded, so a password written as p%40ss becomes p@ss.
        val user = Uri.decode(uri.encodedUserInfo ?: "")
        val o = JSONObject().put("server", host).put("server_port", port)
        when (scheme) {
            "vless" -> {
                o.put("type", "vless").put("uuid", user)
                // A flow of "none" or blank is left out.
                q["flow"]?.takeIf { it.isNotBlank() && it != "none" }?.let { o.put("flow", it) }
                tls(q["security"], q, host)?.let { o.put("tls", it) }
                transport(q["type"], q["host"], q["path"], q["serviceName"])?.let { o.put("transport", it) }
            }
            "trojan" -> {
                o.put("type", "trojan").put("password", user)
                // Trojan defaults to TLS when security is absent; an explicit "none" makes tls
                // return null.
                tls(q["security"] ?: "tls", q, host)?.let { o.put("tls", it) }
                transport(q["type"], q["host"], q["path"], q["serviceName"])?.let { o.put("transport", it) }
            }
            "hysteria2", "hy2" -> {
                o.put("type", "hysteria2").put("password", user)
                // Hysteria2 always gets TLS; passing "tls" means tls never returns null here.
                o.put("tls", tls("tls", q, host))
                q["obfs"]?.takeIf { it.isNotBlank() }?.let {
                    o.put("obfs", JSONObject().put("type", it).put("password", q["obfs-password"] ?: ""))
                }
            }
            else -> return null
        }
        // The name is the fragment, which Uri decodes, or else host:port, and it also becomes the
        // outbound's tag.
        val name = uri.fragment?.takeIf { it.isNotBlank() } ?: "$host:$port"
        return name to o.put("tag", name)
    }

    private fun vmess(link: String): Pair<String, JSONObject>? {
        // The text after :// is base64 JSON; optString also stringifies JSON numbers, so
        // "port":443 and "port":"443" both give 443.
        val j = JSONObject(String(decodeBase64(link.substringAfter("://")) ?: return null))
        val host = j.optString("add")
        val name = j.optString("ps").ifBlank { host + ":" + j.optString("port") }
        // Only sni, alpn and fp feed tls, and the link's tls field picks the mode.
        val q = mapOf("sni" to j.optString("sni"), "alpn" to j.optString("alpn"), "fp" to j.optString("fp"))
        val o = JSONObject().put("type", "vmess").put("tag", name).put("server", host)
            .put("server_port", j.optString("port").toIntOrNull() ?: 443).put("uuid", j.optString("id"))
            .put("alter_id", j.optString("aid").toIntOrNull() ?: 0).put("security", j.optString("scy").ifBlank { "auto" })
        tls(j.optString("tls"), q, host)?.let { o.put("tls", it) }
        // path is passed as both path and serviceName, so gRPC's service_name comes from the path
        // field.
        transport(j.optString("net"), j.optString("host"), j.optString("path"), j.optString("path"))?.let { o.put("transport", it) }
        return name to o
    }

    /** ss://base64(method:password)@host:port#name, or ss://base64(method:password@host:port)#name. */
    private fun shadowsocks(link: String): Pair<String, JSONObject>? {
        // Drops the name after #, and any query or plugin part, before splitting the body.
        val body = link.substringAfter("://").substringBefore("#").substringBefore("?").substringBefore("/?")
        val plain = if (body.contains("@")) {
            // The user info is decoded as base64 and kept only when the result has a colon;
            // otherwise it is percent-decoded as plain method:password.
            val info = body.substringBeforeLast("@")
            (decodeBase64(info)?.let { String(it) }?.takeIf { it.contains(":") } ?: Uri.decode(info)) + "@" + body.substringAfterLast("@")
        } else {
            // The legacy form encodes the whole body, host and port included.
            String(decodeBase64(body) ?: return null)
        }
        val method = plain.substringBefore(":")
        val password = plain.substringBeforeLast("@").substringAfter(":")
        val hostPort = plain.substringAfterLast("@")
        // IPv6 brackets are removed: "[::1]:8388" gives host ::1.
        val host = hostPort.substringBeforeLast(":").removePrefix("[").removeSuffix("]")
        // A port that does not parse drops the link.
        val port = hostPort.substringAfterLast(":").trimEnd('/').toIntOrNull() ?: return null
        val name = Uri.decode(link.substringAfter("#", "")).ifBlank { "$host:$port" }
        return name to JSONObject().put("type", "shadowsocks").put("tag", name).put("server", host)
            .put("server_port", port).put("method", method).put("password", password)
    }

    private fun tls(security: String?, q: Map<String, String>, host: String): JSONObject? {
        // Any other value, including null, empty or "none", yields no TLS block.
        if (security != "tls" && security != "reality") return null
        // The server name is a non-blank sni, else a non-blank peer, else the link's host.
        val tls = JSONObject().put("enabled", true).put("server_name", q["sni"]?.ifBlank { null } ?: q["peer"]?.ifBlank { null } ?: host)
        if (q["allowInsecure"] == "1" || q["insecure"] == "1") tls.put("insecure", true)
        // A comma list splits into an array: "h2,http/1.1" becomes ["h2","http/1.1"].
        q["alpn"]?.takeIf { it.isNotBlank() }?.let { tls.put("alpn", JSONArray(it.split(","))) }
        q["fp"]?.takeIf { it.isNotBlank() }?.let { tls.put("utls", JSONObject().put("enabled", true).put("fingerprint", it)) }
        if (security == "reality") {
            // A missing pbk or sid is written as an empty string.
            tls.put("reality", JSONObject().put("enabled", true).put("public_key", q["pbk"] ?: "").put("short_id", q["sid"] ?: ""))
        }
        return tls
    }

    /**
     * An absent or unknown type, "tcp" included, gives no transport block. The path defaults to
     * "/" only when null, so an empty vmess path stays empty.
     */
    private fun transport(type: String?, host: String?, path: String?, serviceName: String?): JSONObject? = when (type) {
        "ws" -> JSONObject().put("type", "ws").put("path", path ?: "/")
            .apply { if (!host.isNullOrBlank()) put("headers", JSONObject().put("Host", host)) }
        "grpc" -> JSONObject().put("type", "grpc").put("service_name", serviceName ?: "")
        "http", "h2" -> JSONObject().put("type", "http").put("path", path ?: "/")
            .apply { if (!host.isNullOrBlank()) put("host", JSONArray().put(host)) }
        "httpupgrade" -> JSONObject().put("type", "httpupgrade").put("path", path ?: "/").put("host", host ?: "")
        else -> null
    }

    /** Standard or URL-safe base64, padded or not, with line breaks; null when it is not base64. */
    private fun decodeBase64(s: String): ByteArray? {
        // Whitespace and trailing = are removed, then padding is rebuilt: 6 characters get (4 - 2)
        // % 4 = 2 signs, 8 get none.
        val clean = s.filterNot { it.isWhitespace() }.trimEnd('=')
        if (clean.isEmpty()) return null
        val padded = clean + "=".repeat((4 - clean.length % 4) % 4)
        // The standard alphabet is tried first; text with - or _ fails it and is decoded by the
        // URL-safe decoder. A length leaving remainder 1 fails both and gives null.
        return runCatching { Base64.getDecoder().decode(padded) }.getOrNull()
            ?: runCatching { Base64.getUrlDecoder().decode(padded) }.getOrNull()
    }
}
