// Alias layer: the names under which the first commit calls okhttp3.Cookie's host helpers; each
// hands on to it.
package unnamed

import okhttp3.internal.canParseAsIpAddress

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
