// Alias layer: the names under which the first commit calls okhttp3.Cookie, CookieJar and
// their host helpers; each hands on to it.
package unnamed

import okhttp3.internal.canParseAsIpAddress

/** A cookie with the fields of okhttp3.Cookie, in its constructor's order. */
class Cookie(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val expiresAt: Long,
    @JvmField val domain: String,
    @JvmField val path: String,
    @JvmField val secure: Boolean,
    @JvmField val httpOnly: Boolean,
    @JvmField val persistent: Boolean,
    @JvmField val hostOnly: Boolean,
    @JvmField val sameSite: String?,
) {
    fun toOkHttp(): okhttp3.Cookie = okhttp3.Cookie.Builder().name(name).value(value).path(path)
        .apply {
            if (hostOnly) hostOnlyDomain(domain) else domain(domain)
            if (persistent) expiresAt(expiresAt)
            if (secure) secure()
            if (httpOnly) httpOnly()
            if (sameSite != null) sameSite(sameSite)
        }.build()

    companion object {
        fun of(c: okhttp3.Cookie) =
            Cookie(c.name, c.value, c.expiresAt, c.domain, c.path, c.secure, c.httpOnly, c.persistent, c.hostOnly, c.sameSite)
    }
}

interface CookieJar {
    fun loadForRequest(url: HttpUrl): List<Cookie>
    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)
}

object Domains {
    /** The host as HttpUrl canonicalises it, or null when it is not a valid host. */
    @JvmStatic fun toCanonicalHost(host: String): String? =
        runCatching { okhttp3.HttpUrl.Builder().scheme("http").host(host).build().host }.getOrNull()
}

/** Cookie.Companion's domain rule: the host is the domain or one of its subdomains, never an IP. */
object HostMatcher {
    @JvmStatic fun domainMatch(host: String, domain: String): Boolean =
        host == domain || (host.endsWith(domain) && host[host.length - domain.length - 1] == '.' && !host.canParseAsIpAddress())
}
