// Alias layer: the name under which the first commit calls kotlinx.coroutines' sharing start
// predicate (SharingStarted.Lazily waits for the first subscriber); it hands on to it.
package unnamed

/** `{ it > 0 }` over the subscription count. */
class pr0(private val kind: Int, continuation: Any?) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}
