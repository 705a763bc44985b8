// Alias layer: `eu0` is an R8-merged holder of unrelated library functions (compose-runtime's
// Updater; foundation's Spacer; navigation-compose's LocalOwnersProvider); each member hands on to
// the real one.
package unnamed

object eu0 {
    /** Updater's `set(value, block)`. */
    @JvmStatic fun O(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) = Updaters.set(composer, block, value)

    /** Updater's `reconcile(block)`. */
    @JvmStatic fun K(composer: androidx.compose.runtime.Composer, block: Function1<*, *>) = Updaters.reconcile(composer, block)

    /** navigation-compose's `NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content)`, restarted with the composer. */
    @JvmStatic fun g(entry: pt1, holder: ui2, content: xy, composer: androidx.compose.runtime.Composer, changed: Int) =
        LibraryBridge.localOwnersProvider(entry, holder, content, composer, changed)

    /** `Spacer(modifier)`, the composer first. */
    @JvmStatic fun j(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        LibraryBridge.spacer(composer, Modifier.of(modifier))
}
