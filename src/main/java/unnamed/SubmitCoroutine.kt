/*
 * Sends request to owner.a, wrapped in a92 when index is 0 and passed as is otherwise.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SubmitCoroutine(
    val owner: or1,
    val request: z82,
    val index: Int
) : suspend (e50) -> Unit {

    /**
     * This constructor always selects the wrapped path.
     */
    constructor(request: z82, owner: or1) : this(owner, request, 0)

    override suspend fun invoke(scope: e50) {
        if (index == 0) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> owner.a(a92(request), cont) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> owner.a(request, cont) }
        }
    }
}
