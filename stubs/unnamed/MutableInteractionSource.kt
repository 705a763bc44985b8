// Alias layer: the names under which the first commit calls
// androidx.compose.foundation.interaction.MutableInteractionSource; each hands on to it.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionSource(@JvmField val real: MutableInteractionSource) : MutableInteractionSource by real, Wraps, InteractionTracker {
    override fun real(): Any = real
}

object ComposeHashUtils {
    /** `remember { MutableInteractionSource() }` past the empty-slot test: creates and remembers it. */
    @JvmStatic fun newInteractionSource(composer: androidx.compose.runtime.Composer) =
        InteractionSource(MutableInteractionSource()).also { composer.updateRememberedValue(it) }

    @JvmStatic fun d(composer: androidx.compose.runtime.Composer) = newInteractionSource(composer)

    /** `set(keyHash, setKeyHash)` then `reconcile(hook)`. */
    @JvmStatic fun v(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: Function1<*, *>) = ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer2, hook)
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: Function1<*, *>) = v(keyHash, composer, setKeyHash, composer2, hook)
    @JvmStatic fun updateCompositeKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: SetComposeInit) = v(keyHash, composer, setKeyHash, composer2, hook as Function1<*, *>)
}

object InteractionSources {
    /**
     * Unlike Compose's remember, which returns the stored source on recomposition, this builds a
     * new source and stores it through updateRememberedValue on every call.
     */
    @JvmStatic fun remember(composer: androidx.compose.runtime.Composer) = ComposeHashUtils.newInteractionSource(composer)
}
