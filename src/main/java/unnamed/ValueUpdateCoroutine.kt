/*
 * Updates a value held by owner and model in one of two ways, chosen by which public constructor
 * is used: the first suspends on j60.X with a d9 task, and the second sets the value step by step.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ValueUpdateCoroutine private constructor(
    val index: Int,
    val owner: xl2,
    val value: Any,
    val model: v73
) : suspend () -> Unit {

    constructor(model: v73, owner: xl2, value: Any) : this(0, owner, value, model)

    constructor(owner: xl2, value: Any, model: v73) : this(1, owner, value, model)

    override suspend fun invoke() {
        if (index == 0) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> j60.X(d9(owner, value, model, null), cont) }
            model.i()
            return
        }
        owner.r()
        val modelValue = owner.b
        owner.m = Long.MIN_VALUE
        owner.v(0f)
        // These are compared before setValue: a value equal to owner.c's gives -4f, one equal to
        // owner.b's current value gives -5f, and any other gives -3f.
        val state = when (value) {
            owner.c.getValue() -> -4f
            modelValue.getValue() -> -5f
            else -> -3f
        }
        model.p(value)
        model.n(0L)
        modelValue.setValue(value)
        owner.v(0f)
        owner.j(value)
        model.j(state)
        // Only the -3f case suspends on owner.p before model.i().
        if (state == -3f) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> owner.p(cont) }
        }
        model.i()
    }
}
