// Alias layer: the names under which the first commit calls kotlin.ranges.IntProgression and its
// iterator; each hands on to it.
package unnamed

/** `IntProgression.fromClosedRange(first, last, step)`. */
class IntProgression(first: Int, last: Int, step: Int) : Iterable<Int> {
    @JvmField val real = kotlin.ranges.IntProgression.fromClosedRange(first, last, step)

    override fun iterator() = IntProgressionIterator(real.iterator())
}

/** `kotlin.collections.IntIterator`. */
abstract class IntIterator : kotlin.collections.IntIterator()

/** The progression's iterator; the lowered code reads [hasNext] as a field, refreshed by each step. */
class IntProgressionIterator(private val real: kotlin.collections.IntIterator) : IntIterator() {
    @JvmField var hasNext = real.hasNext()

    override fun hasNext() = real.hasNext()

    override fun nextInt() = real.nextInt().also { hasNext = real.hasNext() }
}
