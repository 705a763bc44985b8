/*
 * Runs one nested fling: the dispatcher's parent consumes first, the handler flings the remainder,
 * the parent takes what is left, and the total consumed velocity is returned.
 */
package unnamed

class NestedFlingBlock(private val handler: FlingHandler) {

    suspend operator fun invoke(available: PackedVelocity): PackedVelocity {
        val preConsumed = handler.dispatcher.preFling(available)
        val remaining = available - preConsumed
        val left = handler.fling(remaining)
        val postConsumed = handler.dispatcher.postFling(remaining - left, left)
        return available - (left - postConsumed)
    }
}
