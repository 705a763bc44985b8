// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout's
// BoxScope and BoxScopeInstance (and the ColumnScope and RowScopeInstance names); each hands on to
// it.
package unnamed

/** A real BoxScope under the tree's name. */
class ContentScope(@JvmField val real: androidx.compose.foundation.layout.BoxScope) :
    androidx.compose.foundation.layout.BoxScope by real, Wraps, qo {
    override fun real(): Any = real

    companion object {
        /** The scope a content lambda got from the library, under the tree's name. */
        @JvmStatic fun of(scope: Any?) = scope as? ContentScope ?: ContentScope(scope as androidx.compose.foundation.layout.BoxScope)
    }
}

object BoxScopeInstance {
    @JvmField val INSTANCE = ContentScope(LibraryBridge.boxScopeInstance() as androidx.compose.foundation.layout.BoxScope)
}

/** A BoxScope as the minified lowered code types a box's content scope (see ContentScope). */
interface qo : androidx.compose.foundation.layout.BoxScope

/** `BoxScopeInstance` under its minified name: [a] is the instance; its modifiers come back as [sp1]. */
class ro private constructor(private val real: androidx.compose.foundation.layout.BoxScope) :
    androidx.compose.foundation.layout.BoxScope by real, Wraps, qo {
    override fun real(): Any = real

    override fun androidx.compose.ui.Modifier.align(alignment: androidx.compose.ui.Alignment): sp1 =
        with(real) { Modifier.of(this@align).align(Wraps.unwrap(alignment) as androidx.compose.ui.Alignment) }.sp()

    override fun androidx.compose.ui.Modifier.matchParentSize(): sp1 =
        with(real) { Modifier.of(this@matchParentSize).matchParentSize() }.sp()

    companion object {
        @JvmField val a = ro(LibraryBridge.boxScopeInstance() as androidx.compose.foundation.layout.BoxScope)
    }
}

/** A ColumnScope as the minified lowered code types a card's content scope. */
interface uw : androidx.compose.foundation.layout.ColumnScope

/** `RowScopeInstance` under its minified holder's name. */
object di2 {
    @JvmField val a: Any = LibraryBridge.rowScopeInstance()
}
