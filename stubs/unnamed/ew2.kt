// Alias layer: `ew2` is an R8-merged holder of unrelated library functions (kotlin.text's
// endsWith, toIntOrNull and replace here); each member hands on to the real one.
package unnamed

object ew2 {
    /** `String.endsWith(suffix, ignoreCase)`. */
    @JvmStatic fun P(s: String, suffix: String, ignoreCase: Boolean) = s.endsWith(suffix, ignoreCase)
    /** `String.toIntOrNull()`. */
    @JvmStatic fun X(s: String) = s.toIntOrNull()
    /** `String.replace(oldValue, newValue)`. */
    @JvmStatic fun T(s: String, oldValue: String, newValue: String) = s.replace(oldValue, newValue)
}
