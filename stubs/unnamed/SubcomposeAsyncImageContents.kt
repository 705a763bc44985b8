// Alias layer: the name under which the first commit calls coil3.compose's SubcomposeAsyncImage
// content (the slot chosen by the painter's state); it hands on to coil's own.
package unnamed

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

object SubcomposeAsyncImageContents {
    /**
     * The content SubcomposeAsyncImage builds from its loading, success and error slots: the slot
     * for the painter's state, else coil's `SubcomposeAsyncImageContent()`.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(loading: Any?, success: Any?, error: Any?, scope: SubcomposeAsyncImageScope,
        composer: androidx.compose.runtime.Composer, changed: Int): Any {
        val slot = when (scope.painter.state.value) {
            is AsyncImagePainter.State.Loading -> loading
            is AsyncImagePainter.State.Success -> success
            is AsyncImagePainter.State.Error -> error
            else -> null
        }
        if (slot != null) (slot as ComposableLambda2).invoke(scope, composer, changed and 14)
        else {
            val content: @Composable () -> Unit = { scope.SubcomposeAsyncImageContent() }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
        return kotlin.Unit
    }
}
