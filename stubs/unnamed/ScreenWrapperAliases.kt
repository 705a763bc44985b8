// Alias layer: R8-merged holders of unrelated library members under minified names, as
// ScreenContentLambda calls them: Box with an alignment (e81) and its Alignment (e33); each hands
// on to it.
package unnamed

import androidx.compose.foundation.layout.Box

/** An Alignment, as the box restart of ScreenContentLambda types it. */
typealias e33 = androidx.compose.ui.Alignment

object e81 {
    /** `Box(modifier, contentAlignment, content)`, restarted with the composer. */
    @JvmStatic fun e(m: androidx.compose.ui.Modifier, alignment: e33, content: xy, composer: androidx.compose.runtime.Composer, changed: Int) =
        composing(composer) { Box(Modifier.of(m), Wraps.unwrap(alignment) as androidx.compose.ui.Alignment) { content.invoke(this, ComposerAdapter.wrap(androidx.compose.runtime.currentComposer), 0) } }

    /** `CharSequence.contentEquals(other)`, merged into this holder. */
    @JvmStatic fun o(text: CharSequence?, other: CharSequence?): Boolean = text.contentEquals(other)
}
