// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater and
// remember { MutableInteractionSource() } (R8 outlines of them); each hands on to it.
package unnamed

object ComposeHelpers {
    /** `set(keyHash, setKeyHash)` then `reconcile(hook)`. */
    @JvmStatic fun setKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: Function1<*, *>) =
        ComposeInlines.setKeyHash(keyHash, composer, setKeyHash, composer2, hook)

    /** `remember { MutableInteractionSource() }` past the empty-slot test: creates and remembers it. */
    @JvmStatic fun rememberInteraction(composer: androidx.compose.runtime.Composer) = ComposeHashUtils.newInteractionSource(composer)
}
