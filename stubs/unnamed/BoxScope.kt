// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout's
// BoxScope and BoxScopeInstance, ColumnScope and ColumnScopeInstance, and RowScope's weight; each
// hands on to it.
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

object BoxScopeObject {
    @JvmField val INSTANCE = BoxAligner.instance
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

/** BoxScopeInstance as FlareContainersKt names it: matchParentSize gives the tree's Modifier. */
class BoxScope private constructor(@JvmField val real: androidx.compose.foundation.layout.BoxScope) :
    androidx.compose.foundation.layout.BoxScope by real, Wraps {
    override fun real(): Any = real
    override fun androidx.compose.ui.Modifier.matchParentSize(): Modifier =
        Modifier(with(real) { Modifier.of(this@matchParentSize).matchParentSize() })

    companion object {
        @JvmField val a = BoxScope(LibraryBridge.boxScopeInstance() as androidx.compose.foundation.layout.BoxScope)
    }
}

/** A real ColumnScope under the tree's name. */
class ColumnScope(@JvmField val real: androidx.compose.foundation.layout.ColumnScope) :
    androidx.compose.foundation.layout.ColumnScope by real, Wraps {
    override fun real(): Any = real
}

object ColumnScopeInstance {
    @JvmField val a = ColumnScope(LibraryBridge.columnScopeInstance() as androidx.compose.foundation.layout.ColumnScope)
}

object WeightScope {
    /** `RowScope.weight(weight)`, filling. */
    @JvmStatic fun a(m: androidx.compose.ui.Modifier, weight: Float) = RowScopeModifiers.weight(m, weight)
}
