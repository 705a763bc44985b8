// Alias layer: the names under which the first commit calls kotlin.sequences.SequenceScope (xo2, its
// yield as b), which hand on to it, and compose runtime's SnapshotIdSet (ws2), whose fields are private
// there, so the plainest type with the fields its copy reads.
package unnamed

typealias xo2<T> = SequenceScope<T>

/** `yield(value)`. */
suspend fun <T> SequenceScope<T>.b(value: T) = yield(value)

/**
 * A set of snapshot ids: [b] holds ids [c]..[c]+63 one bit each, [a] ids [c]+64..[c]+127, and [d] the
 * ids below [c].
 */
class ws2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: LongArray?)
