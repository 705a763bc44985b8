// Alias layer: the names under which the first commit calls kotlinx.coroutines.flow.Flow; each
// hands on to it.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

typealias wq0 = Flow<Any?>

typealias xq0 = kotlinx.coroutines.flow.FlowCollector<Any?>

/**
 * kotlinx's transformLatest flow (internal there), as its collect job reads it: [d] the upstream,
 * [e] the transform of one value into the downstream collector.
 */
interface mu {
    val d: wq0
    suspend fun e(collector: xq0, value: Any?)
}

/**
 * transformLatest's upstream collector: each value cancels the transform of the value before (the
 * job kept in [previous]) and launches [owner]'s transform of the new one in [scope].
 */
class lu(private val previous: ud2, private val scope: e50, private val owner: mu, private val downstream: xq0, flags: Int) : xq0 {
    override suspend fun emit(value: Any?) {
        (previous.element as? kotlinx.coroutines.Job)?.let { it.cancel(); it.join() }
        previous.element = scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { FlowCollectJob(owner, downstream, value) }
    }
}
