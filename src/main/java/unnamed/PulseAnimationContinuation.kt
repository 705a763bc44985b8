package unnamed

class PulseAnimationContinuation(
    val variant: Int,
    val animatable: vc,
) {
    // Both variants run the same animation back to zero.
    suspend fun invoke() {
        val spec: lu2 = sa3.h0(0.0f, 400.0f, null, 5)
        animatable.animateTo(0.0f, spec)
    }
}
