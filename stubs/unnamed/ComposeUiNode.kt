// Alias layer: the node constructor's name, and the calls of androidx.compose.runtime.Updater that
// ComposeNodeUpdater hands on to; and the minified names of ComposeUiNode.Companion's getters.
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

/** The node constructor under its minified name (see ComposeNodeFactory.Constructor). */
interface g10 : Function0<Any?>

/** A node setter (Function2) under its minified name (see NodeSetters). */
interface mc : Function2<Any?, Any?, Any?>

/** The node's deactivation check (Function1) under its minified name (see NodeSetters.Hook). */
interface p6 : Function1<Any?, Any?>

/** `ComposeUiNode.Companion`'s getters under their minified names. */
object k00 {
    @JvmField val b: g10 = ComposeNodeFactory.constructor
    @JvmField val c = NodeSetters.setModifier as mc
    @JvmField val d = NodeSetters.setLocalMap as mc
    @JvmField val e = NodeSetters.setMeasurePolicy as mc
    @JvmField val f = NodeSetters.setKeyHash as mc
    @JvmField val g: p6 = NodeSetters.keyHashHook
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

/** NodeHelpers.setKeyHashAndApply under its minified holder's name. */
object xq {
    @JvmStatic fun v(hash: Int, composer: androidx.compose.runtime.Composer, setHash: mc,
        composer2: androidx.compose.runtime.Composer, check: p6) =
        NodeHelpers.setKeyHashAndApply(hash, composer, setHash, composer2, check)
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
