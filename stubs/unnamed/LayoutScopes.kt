// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout's
// RowScope, BoxScope and ColumnScope and androidx.compose.foundation.lazy's LazyItemScope, as the
// simple editor's content lambdas get them; each hands on to it.
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope

/** A real RowScope under the simple editor's name. */
class EditorRowScope(@JvmField val real: RowScope) : RowScope by real, Wraps {
    override fun real(): Any = real
}

/** A real BoxScope under the simple editor's name. */
class EditorBoxScope(@JvmField val real: BoxScope) : BoxScope by real, Wraps {
    override fun real(): Any = real
}

/** A real ColumnScope, as the simple editor's sections get it. */
class ContainerScope(@JvmField val real: ColumnScope) : ColumnScope by real, Wraps {
    override fun real(): Any = real
}

/** A real LazyItemScope, as the simple editor's list items get it. */
class ItemScope(@JvmField val real: LazyItemScope) : LazyItemScope by real, Wraps {
    override fun real(): Any = real
}
