// Alias layer: `lv0` is an R8-merged holder of unrelated library functions (kotlin.collections'
// Set.minus; foundation's LazyColumn); each member hands on to the real one.
package unnamed

import androidx.compose.runtime.monotonicFrameClock

object lv0 {
    /** `Set<T>.minus(element)`. */
    @JvmStatic fun <T> F(set: Set<T>, element: T): Set<T> = set - element

    /** foundation's `LazyColumn(modifier, content)`; mask 510 gives every other parameter its default. */
    @JvmStatic fun a(
        modifier: androidx.compose.ui.Modifier, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        reverseLayout: Boolean, overscroll: Any?, content: ix0, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = LibraryBridge.lazyColumn(Modifier.of(modifier), content, composer)

    /** `CoroutineContext.monotonicFrameClock`. */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    @JvmStatic fun x(context: kotlin.coroutines.CoroutineContext) = context.monotonicFrameClock

    /** `Velocity(x, y)`, packed (x in the high, y in the low 32 bits). */
    @JvmStatic fun f(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** `MonotonicFrameClock.withFrameNanos(onFrame)`. */
suspend fun <R> androidx.compose.runtime.MonotonicFrameClock.d(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
