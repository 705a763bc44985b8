/*
 * Drives an animation's stored value to target, either at once through animation.e or as a
 * transition through vc.c. The current value and startValue pick a transition object; when none is
 * picked, the value is set directly.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AnimateToTargetCoroutine(
    val animation: vc,
    val target: Float,
    val animated: Boolean,
    val spec: sq,
    val startValue: o71?
) : suspend (e50) -> Unit {
    override suspend fun invoke(scope: e50) {
        // If the value already equals the target, nothing is set or started.
        if (ub0.b((animation.e.getValue() as ub0).a, target)) return
        // With animated false, the value is set in one step and the spec selection below is
        // skipped.
        if (!animated) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> animation.e(cont, ub0(target)) }
            return
        }
        val current = (animation.e.getValue() as ub0).a
        // Example: a current value equal to 0f yields z82 and then vf0.b; one equal to spec.b
        // yields f21 and then vf0.c. Any other value yields null, and without a startValue the
        // target is set without animation.
        val animationSpec: Any? = if (ub0.b(current, 0f)) {
            z82(0L)
        } else if (ub0.b(current, spec.b)) {
            f21()
        } else if (ub0.b(current, 0f)) {
            yr0()
        } else {
            null
        }
        val interruptionSpec = vf0.b
        val defaultInterruption = vf0.a
        // The start value decides the transition first; otherwise the value being left does.
        val chosen = if (startValue != null) {
            when (startValue) {
                is z82, is id0, is f21, is yr0 -> defaultInterruption
                else -> null
            }
        } else if (animationSpec == null) {
            null
        } else {
            when (animationSpec) {
                is z82, is id0 -> interruptionSpec
                is f21 -> vf0.c
                is yr0 -> interruptionSpec
                else -> null
            }
        }
        if (chosen != null) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> vc.c(animation, ub0(target), chosen, null, cont, 12) }
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> animation.e(cont, ub0(target)) }
        }
    }
}
