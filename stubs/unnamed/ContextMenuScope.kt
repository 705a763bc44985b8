// Alias layer: the names under which the first commit calls foundation's ContextMenuScope (the
// items a context menu's builder adds, drawn in its colours); each hands on to it.
package unnamed

/** The context menu's colours, as its items take them. */
class ContentBuilder(@JvmField val real: Any?)

/** The items a context menu's builder adds; [render] draws each with the menu's colours. */
class ContentBuilderState {
    @JvmField val items = mutableListOf<ComposableLambda3>()

    fun render(colors: ContentBuilder, composer: androidx.compose.runtime.Composer, changed: Int) {
        for (item in items) item.invoke(colors, composer, changed)
    }
}
