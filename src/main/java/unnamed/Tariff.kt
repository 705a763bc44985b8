package unnamed

/** The plans the server-setup wizard offers. */
enum class Tariff { FREE, PAID }
