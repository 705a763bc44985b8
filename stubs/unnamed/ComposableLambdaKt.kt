// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambdaKt; each hands on to it.
package unnamed

/** `rememberComposableLambda(key, tracked = true, block)` under its minified holder's name. */
object pi3 {
    /** ColumnScope's `AnimatedVisibility(visible, modifier, enter, exit, label, content)`; the content gets the scope as [yd]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @androidx.compose.runtime.Composable
    fun b(scope: uw, visible: Boolean, modifier: androidx.compose.ui.Modifier? = null, enter: EnterAlias? = null, exit: ExitAlias? = null,
        label: String? = null, content: Any) = with(scope as androidx.compose.foundation.layout.ColumnScope) {
        androidx.compose.animation.AnimatedVisibility(visible, Modifier.of(modifier),
            enter?.real ?: (androidx.compose.animation.fadeIn() + androidx.compose.animation.expandVertically()),
            exit?.real ?: (androidx.compose.animation.fadeOut() + androidx.compose.animation.shrinkVertically()), label ?: "AnimatedVisibility") {
            content(content, this, androidx.compose.runtime.currentComposer)
        }
    }

    /** Runs a content block the lowered code hands over (a remembered composable lambda, or a plain Function3) in [scope]. */
    @Suppress("UNCHECKED_CAST")
    private fun content(block: Any, scope: Any, composer: androidx.compose.runtime.Composer) {
        val c = ComposerAdapter.wrap(composer)
        if (block is ComposableLambda2) block.invoke(scope, c, 0) else (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0)
    }

    /** material3's `Button(onClick, modifier, enabled, contentPadding, colors, shape, border, content)`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @androidx.compose.runtime.Composable
    fun f(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier? = null, enabled: Boolean = true, contentPadding: lh2? = null,
        colors: pq? = null, @Suppress("UNUSED_PARAMETER") shape: Any? = null, @Suppress("UNUSED_PARAMETER") border: Any? = null, content: Any) =
        androidx.compose.material3.Button({ onClick.invoke() }, Modifier.of(modifier), enabled,
            colors = colors?.real ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
            contentPadding = contentPadding?.real ?: androidx.compose.material3.ButtonDefaults.ContentPadding) {
            content(content, this, androidx.compose.runtime.currentComposer)
        }

    @JvmStatic fun N(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposableLambdas.rememberComposableLambda(key, block, composer) as xy

    /** kotlinx.coroutines' NO_VALUE marker: a shared flow's initial value that means "none". */
    @JvmField val k: Any = Any()
}
