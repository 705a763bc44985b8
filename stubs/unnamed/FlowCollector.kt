// Alias layer: the names under which the first commit calls kotlinx.coroutines.flow.FlowCollector;
// each hands on to it.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow collector as compiled Java implements it (the continuation under the tree's name). */
interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation2): Any?
}

/** `flow.collect(collector)` for a [ValueCollector]. */
suspend fun <T> Flow<T>.collect(collector: ValueCollector) = collect(FlowCollector<T> { value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { collector.emit(value, Continuation2.of(it)) }
})
