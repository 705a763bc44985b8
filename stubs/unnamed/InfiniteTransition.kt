// Alias layer: the names under which the first commit calls animation-core's InfiniteTransition
// frame loop: the transition (r51), its frame step (qc), the duration-scale reader (qa) and
// predicate (q51), and the infinite-animation policy's hook (g); each hands on to the real one.
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.MotionDurationScale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** An InfiniteTransition under the tree's name. */
class r51(@JvmField val real: InfiniteTransition)

/** The frame step: the frame time goes into [playTime]; [scale] takes the duration scale of [scope]. */
class qc(
    private val playTime: MutableState<*>, private val transition: r51, private val scale: Ref.FloatRef,
    private val scope: CoroutineScope, private val kind: Int,
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        scale.element = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        (playTime as MutableState<Any?>).value = frameTimeNanos
    }
}

/** The duration scale of [scope], read inside snapshotFlow. */
class qa(private val scope: CoroutineScope, private val kind: Int) : () -> Float {
    override fun invoke(): Float = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}

/** `{ it > 0f }` over the duration scale. */
class q51(private val kind: Int, continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}

/** The infinite-animation policy's hook where the frame loop stops under a policy. */
object g {
    @JvmStatic fun n() = Unit
}
