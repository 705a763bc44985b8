// Alias layer: the node constructor's name, and the calls of androidx.compose.runtime.Updater that
// ComposeNodeUpdater hands on to.
package unnamed

import androidx.compose.runtime.Updater

/** The node constructor (`Function0<ComposeUiNode>`). */
interface ComposeApplier : Function0<Any?>

/** `Updater<ComposeUiNode>`'s set and reconcile, for ComposeNodeUpdater. */
internal object Updaters {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) =
        Updater<Any>(composer).set(Wraps.unwrap(value), Wraps.unwrap(block) as Any.(Any?) -> kotlin.Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun reconcile(composer: androidx.compose.runtime.Composer, block: Function1<*, *>) =
        Updater<Any>(composer).reconcile(Wraps.unwrap(block) as Any.() -> kotlin.Unit)
}

object NodeHelpers {
    /** `Updater.set(keyHash, setKeyHash)` then `Updater.reconcile(hook)`, as the lowered layouts write them. */
    @JvmStatic fun setKeyHashAndApply(
        keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        hookComposer: androidx.compose.runtime.Composer, hook: Function1<*, *>,
    ) {
        Updaters.set(composer, setKeyHash, keyHash)
        Updaters.reconcile(hookComposer, hook)
    }
}

/** ComposeUiNode.Companion as the main screen names it. */
object UiNodeSetters {
    @JvmField val nodeFactory = ComposeNodeFactory.constructor
    @JvmField val setMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val setLocalMap = NodeSetters.setLocalMap
    @JvmField val setKeyHash = NodeSetters.setKeyHash
    @JvmField val applyKeyHash = NodeSetters.keyHashHook
    @JvmField val setModifier = NodeSetters.setModifier
}
