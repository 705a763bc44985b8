/*
 * Holds a scope, a block, a state and a running flag, and runs tasks through jm1.Y while the flag
 * marks the call as in progress; the companion calls a() on each item of an l72 list.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class LockedRunner {
    val scope: ll2
    val block: wx0
    val mutex: i61 = i61(11)
    var running: Boolean = false
    var state: e90?

    constructor(scope: ll2, block: wx0, state: e90?) {
        this.scope = scope
        this.block = block
        this.state = state
    }

    suspend fun runGuarded(task: wx0) {
        // The flag is true only while the jm1.Y call runs, and is cleared however it ends.
        running = true
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> jm1.Y(o(this, task, null, 23), cont) }
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun dispatchAll(list: l72) {
            val items = list.a
            // The size is read once, so items appended during dispatch are not reached in this
            // pass.
            val size = items.size
            for (i in 0 until size) {
                (items[i] as s72).a()
            }
        }
    }
}
