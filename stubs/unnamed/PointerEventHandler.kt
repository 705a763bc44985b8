// Alias layer: the names under which the first commit calls ui's pointer-input coroutine pieces
// (the handler coroutine's pending awaiter and the timeout it fails with); each hands on to them.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation

/** PointerEventTimeoutCancellationException(time). */
typealias TimeoutFailure = PointerEventTimeoutCancellationException

/**
 * The pointer-input handler coroutine (private in ui): [awaiter] is the continuation waiting for
 * the next pointer event, which a timeout fails.
 */
open class TimeoutScope {
    @JvmField var awaiter: Continuation<PointerEvent>? = null
}

/** A node that forwards what it is given to its [receiver]. */
class ForwardingNode(@JvmField val receiver: LongReceiver)

fun interface LongReceiver {
    suspend fun receive(value: Long)
}
