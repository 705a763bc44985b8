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

/**
 * `Composer.Empty` as the minified lowered code types it. The real marker's class cannot take this
 * name, so uy0.P() hands out [r00.a] in its place, and the lowered code compares with that.
 */
interface cr

/** `Composer.Companion` under its minified name: [a] stands for `Composer.Empty` (see cr). */
object r00 {
    @JvmField val a: cr = object : cr {
        override fun toString() = androidx.compose.runtime.Composer.Empty.toString()
    }
}

/** `updateChangedFlags(flags)` under its minified holder's name. */
object nt0 {
    @JvmStatic fun K(flags: Int) = LibraryBridge.updateChangedFlags(flags)
}

/** A CompositionLocal as the minified lowered code types it; uy0.j consumes it unwrapped. */
class qv2(real: androidx.compose.runtime.CompositionLocal<*>) : CompositionLocal(real)
