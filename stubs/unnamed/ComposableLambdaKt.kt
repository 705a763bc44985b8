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
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, ComposerAdapter.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /** material3's `Button(onClick, modifier, enabled, contentPadding, colors, shape, border, content)`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @androidx.compose.runtime.Composable
    fun f(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier? = null, enabled: Boolean = true, contentPadding: lh2? = null,
        colors: pq? = null, @Suppress("UNUSED_PARAMETER") shape: Any? = null, @Suppress("UNUSED_PARAMETER") border: Any? = null, content: Any) =
        androidx.compose.material3.Button({ onClick.invoke() }, Modifier.of(modifier), enabled,
            colors = colors?.real ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
            contentPadding = contentPadding?.real ?: androidx.compose.material3.ButtonDefaults.ContentPadding) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, ComposerAdapter.wrap(androidx.compose.runtime.currentComposer), 0)
        }

    @JvmStatic fun N(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposableLambdas.rememberComposableLambda(key, block, composer) as xy
}
