package unnamed

/** The protocols the server-setup wizard installs. */
enum class ProxyProtocol { VLESS, HYSTERIA2, SHADOWSOCKS, WIREGUARD }
