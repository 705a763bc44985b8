/*
 * Runs an r20 task through owner.b.f on us1.Default, with the scope's job taken from tz0.J, while
 * owner.j is true, and then reports the outcome to owner.f.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TimedTaskCoroutine(
    val owner: t20,
    val loader: ja3,
    val dispatcher: lp,
    val timeoutMillis: Long
) : suspend (e50) -> Unit {

    override suspend fun invoke(scope: e50) {
        val queue = owner.f
        var cancellation: CancellationException? = null
        val job = tz0.J(scope.getCoroutineContext())
        try {
            owner.j = true
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                owner.b.f(
                    us1.Default,
                    r20(
                        loader,
                        owner,
                        dispatcher,
                        timeoutMillis,
                        job,
                        null
                    ),
                    cont
                )
            }
            // This is reached only on normal completion; queue.a still runs afterwards in finally,
            // with null.
            queue.b()
        } catch (e: CancellationException) {
            // Only a CancellationException is passed to queue.a; any other exception leaves null
            // and propagates.
            cancellation = e
            throw e
        } finally {
            owner.j = false
            queue.a(cancellation)
            owner.g = false
        }
    }
}
