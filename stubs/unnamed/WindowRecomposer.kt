// Alias layer: the names under which the first commit calls the runtime's WindowRecomposer pieces:
// LifecycleEventObserver (lh3), LifecycleOwner (wg1) and removeObserver (b), Recomposer (ed2), its
// runner block (dd2) and MotionDurationScaleImpl (zp1); each hands on to the real one.
package unnamed

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.MotionDurationScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

typealias lh3 = androidx.lifecycle.LifecycleEventObserver
typealias wg1 = androidx.lifecycle.LifecycleOwner

/** `lifecycle.removeObserver(observer)`. */
fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/** A Recomposer: [a] its effect context, [x] the system's animation scale. */
class ed2(@JvmField val real: Recomposer, @JvmField val x: StateFlow<Float>) {
    @JvmField val a: CoroutineContext = real.effectCoroutineContext
}

/** The recomposer's runner block. */
class dd2(@JvmField val recomposer: ed2, continuation: Any?)

/** MotionDurationScale with a settable scale [b]. */
class zp1 : MotionDurationScale {
    @JvmField var b = 1f
    override val scaleFactor: Float get() = b
}
