package unnamed

@JvmField
val a: sk2 = sk2(0)

@JvmField
val b: tk2 = tk2()

@JvmField
val c: oa0 = oa0(1)

@JvmField
val d: s22 = s22(1)

/** Runs the block at default priority, then converts what it accumulated in the ref into the result. */
suspend fun semanticsScrollBy(state: ll2, offset: Long): qx1 {
    // A fresh ref for each call, so nothing accumulated earlier carries over.
    val consumed = rd2()
    state.f(us1.Default, r(state, offset, consumed, null, 3))
    // Reads the ref only after f returns.
    return qx1(state.h(consumed.a))
}

fun b(
    state: w23,
    direction: t02,
    enabled: Boolean,
    isScrollInProgress: Boolean,
    source: or1,
): sp1 = rk2(state, direction, enabled, isScrollInProgress, source)
