/*
 * Turns pointer changes into queued GestureSample entries and later applies them as one scroll
 * delta. onPointerEvent is the producer: it sends samples into the unbounded samples channel.
 * dispatch is the consumer: it takes the given sample and drains what else is queued through
 * mergeSamples. It then merges them into one event and passes its delta to dispatchScroll inside
 * runGuarded.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class GestureSampler(
    state: ll2,
    settings: wy,
    owner: e90,
) : LockedRunner(state, settings, owner) {

    val samples = Channel<GestureSample>(Channel.UNLIMITED)

    var pendingSample: ru2? = null

    /** Drains every sample queued so far and merges them into one, or returns null if none is queued. */
    fun mergeSamples(channel: Channel<GestureSample>): GestureSample? {
        val receive = { channel.tryReceive().getOrNull() }
        var merged: GestureSample? = null
        val pending = iterator {
            while (true) {
                yield(receive() ?: break)
            }
        }
        // Folds left in queue order, so queued samples a, b, c become a.merge(b).merge(c); the
        // loop ends at the first empty tryReceive without suspending.
        while (pending.hasNext()) {
            var next = pending.next()
            if (merged != null) {
                next = merged.merge(next)
            }
            merged = next
        }
        return merged
    }

    fun onPointerEvent(event: l72): Boolean {
        val change = xv.e0(event.a)
        var shouldPost = false
        if (change != null) {
            val history = change.m ?: bh0.a
            for (historical in history) {
                // Flips the sign bits of both packed floats, negating the offset.
                val delta = historical.d xor -0x7FFFFFFF80000000L
                if (scope.i(scope.e(delta)) != 0f) {
                    // trySend sits left of || so every qualifying sample is still queued after
                    // shouldPost is already true.
                    shouldPost =
                        samples.trySend(GestureSample(false, delta, historical.a)).isSuccess || shouldPost
                }
            }
            val delta = change.l xor -0x7FFFFFFF80000000L
            // With f equal to 12 the current point is queued even when its delta reads as zero,
            // and the sample is flagged immediate.
            val immediate = event.f == 12
            if (scope.i(scope.e(delta)) != 0f || immediate) {
                shouldPost =
                    samples.trySend(GestureSample(immediate, delta, change.b)).isSuccess || shouldPost
            }
        }
        return shouldPost || active
    }

    suspend fun dispatch(state: ll2, sample: GestureSample) {
        var event = sample
        // The packed delta holds x in the high and y in the low 32 bits.
        mutex.b.a(sample.uptime, Float.fromBits((sample.delta shr 32).toInt()))
        mutex.c.a(sample.uptime, Float.fromBits((sample.delta and 0xffffffffL).toInt()))
        // The given sample stays first, as event.merge(old), and everything queued since is folded
        // into the same single dispatchScroll call.
        val old = mergeSamples(samples)
        if (old != null) {
            mutex.b.a(old.uptime, Float.fromBits((old.delta shr 32).toInt()))
            mutex.c.a(old.uptime, Float.fromBits((old.delta and 0xffffffffL).toInt()))
            event = event.merge(old)
        }
        runGuarded { state.dispatchScroll(event.delta) }
        val totalWeight =
            lv0.f(mutex.b.b(Float.MAX_VALUE), mutex.c.b(Float.MAX_VALUE))
        block(bc3(totalWeight))
    }
}
