// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout's
// BoxScope and BoxScopeInstance; each hands on to it.
package unnamed

/** A real BoxScope under the tree's name. */
class ContentScope(@JvmField val real: androidx.compose.foundation.layout.BoxScope) :
    androidx.compose.foundation.layout.BoxScope by real, Wraps {
    override fun real(): Any = real

    companion object {
        /** The scope a content lambda got from the library, under the tree's name. */
        @JvmStatic fun of(scope: Any?) = scope as? ContentScope ?: ContentScope(scope as androidx.compose.foundation.layout.BoxScope)
    }
}

object BoxScopeInstance {
    @JvmField val INSTANCE = ContentScope(LibraryBridge.boxScopeInstance() as androidx.compose.foundation.layout.BoxScope)
}

/** BoxScopeInstance as ProfilesScreenContent calls it: `align` with the modifier first. */
class BoxAligner internal constructor() {
    fun align(m: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment) =
        with(BoxScopeInstance.INSTANCE) { Modifier.of(m).align(Wraps.unwrap(alignment) as androidx.compose.ui.Alignment) }.alias()
}

object BoxScopeObject {
    @JvmField val INSTANCE = BoxAligner()
}

/** `Modifier.Companion`, the empty modifier. */
object ModifierRoot {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = ModifierCompanion.INSTANCE
}

object BoxFunctions {
    /** `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)`. */
    @JvmStatic fun boxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        LibraryBridge.boxMeasurePolicy(Wraps.unwrap(alignment) as androidx.compose.ui.Alignment, propagateMinConstraints)

    /** `Box(modifier)`. */
    @JvmStatic fun emptyBox(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        LibraryBridge.box(Modifier.of(modifier), composer, changed)
}
