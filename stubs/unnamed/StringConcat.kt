// Alias layer: the names under which the first commit calls Kotlin's string concatenation of a
// prefix and a value (as a string template compiles); each hands on to it.
package unnamed

object kj0 {
    /** `prefix + value`. */
    @JvmStatic fun e(value: Any?, prefix: String) = prefix + value
}

object StringFormat {
    /** `prefix + value`. */
    @JvmStatic fun prefixed(value: Int, prefix: String) = kj0.e(value, prefix)
}
