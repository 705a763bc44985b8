// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer's
// Companion; each hands on to it.
package unnamed

object ComposerCompanion {
    /** `Composer.Empty`, the value of a slot nothing was remembered in. */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
