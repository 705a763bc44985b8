package unnamed

/** Yields the values in the array, then the set bits of the low word (from c) and of the high word (from c + 64). */
private suspend fun xo2<Long>.emitBits(set: ws2) {
    val holderSet = set.a
    val currentOld = set.c
    val holderBits = set.b
    set.d?.forEach { b(it) }
    // An all-zero word emits nothing, so its 64 checks are skipped.
    if (holderBits != 0L) {
        repeat(64) { i ->
            if (holderBits and (1L shl i) != 0L) b(currentOld + i)
        }
    }
    if (holderSet != 0L) {
        // The high word is offset by 64. For example, bit 3 here yields c + 67, while bit 3 of the
        // low word yields c + 3.
        repeat(64) { i ->
            if (holderSet and (1L shl i) != 0L) b(currentOld + i + 64)
        }
    }
}
