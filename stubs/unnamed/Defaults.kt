// Alias layer: `Defaults.VALUE`, a static String of an unknown library class that FlareApplication
// reads and never uses.
package unnamed

object Defaults {
    @JvmField val VALUE: String = ""
}
