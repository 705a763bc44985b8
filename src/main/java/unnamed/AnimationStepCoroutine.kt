/*
 * Runs one of four fixed suspending steps on host, chosen by index: index 0 calls host.p.e with
 * 1f, index 2 calls host.o.f, and any index outside 0 to 2 calls host.p.f.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AnimationStepCoroutine(
    val host: ud1,
    val index: Int
) : suspend (e50) -> Unit {

    // The animation calls take the continuation explicitly, so they are bridged here.
    override suspend fun invoke(scope: e50) {
        when (index) {
            0 -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> host.p.e(cont, 1f) }
            1 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> host.o.e(cont, e71(0L)) }
                // These run only after host.o.e with e71(0L) resumes, and in this order.
                host.g(0L)
                host.f(false)
            }
            2 -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> host.o.f(cont) }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> host.p.f(cont) }
        }
    }
}
