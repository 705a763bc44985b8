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

/**
 * A CompositionLocal under the tree's name; the composer aliases consume it unwrapped, and
 * [value] gives the value as the tree reads it (the real one, or a part of it).
 */
open class CompositionLocal(@JvmField val real: androidx.compose.runtime.CompositionLocal<*>) : Wraps {
    override fun real(): Any = real
    open fun value(real: Any?): Any? = real
}

object ComposerSentinels {
    /** `Composer.Empty`. */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** A CompositionLocal as FlareInputFieldsKt names it. */
class LocalKey(real: androidx.compose.runtime.CompositionLocal<*>) : CompositionLocal(real)

object ComposerValues {
    /** `Composer.Empty`. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
