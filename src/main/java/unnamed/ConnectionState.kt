package unnamed

/** The VPN connection's state, as the ring button shows it. */
enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING }
