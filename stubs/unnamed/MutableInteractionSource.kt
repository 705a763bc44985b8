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
}

object InteractionSources {
    @JvmStatic fun remember(composer: androidx.compose.runtime.Composer) = ComposeHashUtils.newInteractionSource(composer)
}
