/*
 * Holds per-protocol subscription URLs and picks one to use.
 */
package flare.client.app.auth

data class SubscriptionLinks(
    val vless: String? = null,
    val shadowsocks: String? = null,
    val trojan: String? = null,
    val raw: String? = null,
) {
    /**
     * Checks raw, then vless, trojan, shadowsocks, and trims the first non-blank one; e.g. raw "
     * " and vless " a " give "a", and all blank gives null.
     */
    fun preferredUrl(): String? {
        return sequenceOf(raw, vless, trojan, shadowsocks)
            .firstOrNull { !it.isNullOrBlank() }
            ?.trim()
    }
}
