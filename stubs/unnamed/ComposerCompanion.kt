// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer's
// Companion and RecomposeScopeImplKt; each hands on to it.
package unnamed

object ComposerCompanion {
    /** `Composer.Empty`, the value of a slot nothing was remembered in. */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

object ChangedFlags {
    /** `updateChangedFlags(flags)`. */
    @JvmStatic fun update(flags: Int) = LibraryBridge.updateChangedFlags(flags)
}

/** A CompositionLocal under the tree's name; the composer aliases consume it unwrapped. */
open class CompositionLocal(@JvmField val real: androidx.compose.runtime.CompositionLocal<*>) : Wraps {
    override fun real(): Any = real
}

/** A CompositionLocal as FlareInputFieldsKt names it. */
class LocalKey(real: androidx.compose.runtime.CompositionLocal<*>) : CompositionLocal(real)

object ComposerValues {
    /** `Composer.Empty`. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
