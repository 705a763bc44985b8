// Alias layer: LoadFunctions.load is an unidentified library suspend function (of a collector, a source,
// a ref and an offset); only its frame, LoadContinuation, is in the tree.
package unnamed

object LoadFunctions {
    /**
     * The load whose frame is LoadContinuation: no suspension point of it is known, so a call ends
     * at once; the frame re-entering it gets the value it resumed with.
     */
    @JvmStatic fun load(controller: FlowCollector?, source: ChannelSource?, target: SizeTarget?, offset: Long,
        continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = continuation as? LoadContinuation
        if (frame == null || frame.resultFlags and Int.MIN_VALUE == 0) return kotlin.Unit
        frame.resultFlags -= Int.MIN_VALUE
        return ContinuationImpl.resumed(frame.result)
    }
}

/** The source LoadFunctions.load reads (unidentified). */
interface ChannelSource
