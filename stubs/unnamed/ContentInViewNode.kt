// Alias layer: the names under which the first commit calls foundation's ContentInViewNode (the
// bring-into-view node, internal there) and its pieces, as TimedTaskCoroutine names them: the
// node (t20), its UpdatableAnimationState (ja3), the BringIntoViewSpec (lp) and its scroll block
// (r20). Library-internal, so the plainest types; its request queue is CancellableRequests.
package unnamed

import java.util.concurrent.CancellationException

/**
 * ContentInViewNode: [f] its bring-into-view requests, [j] whether its animation runs, [b] its
 * ScrollingLogic, [g] whether it tracks the focused child.
 */
interface t20 {
    val f: CancellableRequests
    var j: Boolean
    val b: ll2
    var g: Boolean
}

/** UpdatableAnimationState. */
interface ja3

/** BringIntoViewSpec. */
interface lp

/** The node's scroll block with what it captures; ScrollingLogic's scroll (ll2.f) runs it. */
class r20(
    @JvmField val animationState: ja3,
    @JvmField val node: t20,
    @JvmField val spec: lp,
    @JvmField val timeMillis: Long,
    @JvmField val job: kotlinx.coroutines.Job,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
)

/** The request queue's resumeAndRemoveAll and cancelAndRemoveAll, as the node calls them. */
fun CancellableRequests.b() = resumeAll()
fun CancellableRequests.a(cause: CancellationException?) = cancelAll(cause)
