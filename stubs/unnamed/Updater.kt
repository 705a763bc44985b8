// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater;
// each hands on to it (see ComposeNodeUpdater).
package unnamed

object NodeUpdater {
    /** `Updater.set(value, block)`, the block before the value. */
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) =
        ComposeNodeUpdater.set(composer, block, value)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun reconcile(composer: androidx.compose.runtime.Composer, block: Function1<*, *>) =
        ComposeNodeUpdater.reconcile(composer, block)
}

/** The node's key-hash step as one call: `Updater.set(hash, setCompositeKeyHash)`, then `reconcile(check)`. */
object LayoutNodeSupport {
    @JvmStatic fun updateCompoundKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        nodeComposer: androidx.compose.runtime.Composer, check: Function1<*, *>) {
        ComposeNodeUpdater.set(composer, setKeyHash, hash)
        ComposeNodeUpdater.reconcile(nodeComposer, check)
    }
}
