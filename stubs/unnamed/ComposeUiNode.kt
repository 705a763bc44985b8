// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater; each
// hands on to it. (ComposeUiNode's own names are in ComposeNodeFactory.java.)
package unnamed

import androidx.compose.runtime.Updater

/** The node constructor (`Function0<ComposeUiNode>`). */
interface ComposeApplier : Function0<Any?>

/** `Updater<ComposeUiNode>`: set (value and block in the order the lowered code passes them) and reconcile. */
object ComposeNodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, block: Function2<*, *, kotlin.Unit>, value: Any?) =
        Updater<Any>(composer).set(Wraps.unwrap(value), block as Any.(Any?) -> kotlin.Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun reconcile(composer: androidx.compose.runtime.Composer, block: Function1<*, kotlin.Unit>) =
        Updater<Any>(composer).reconcile(block as Any.() -> kotlin.Unit)

    @JvmStatic fun update(composer: androidx.compose.runtime.Composer, block: Function1<*, kotlin.Unit>) = reconcile(composer, block)
}
