// Alias layer: the names under which the first commit calls compose's precondition helpers
// (InlineClassHelperKt); each hands on to it.
package unnamed

/** `throwIllegalArgumentException(message)` under its minified holder's name. */
object w51 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
