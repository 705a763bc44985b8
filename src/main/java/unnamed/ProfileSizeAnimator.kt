package unnamed

/**
 * Runs the scope's animation starting from the component of [targetWidth]
 * along the scope's orientation, and stores the animated value on that axis
 * of [currentWidth].
 */
class ProfileSizeAnimator(
    private val hoveredPosition: AnimationScope,
    private val currentWidth: SizeTarget,
    private val targetWidth: Long
) {
    suspend fun animate(host: AnimationHost) {
        val animatedDp = AnimationFrame(hoveredPosition, host)
        val dpSize = currentWidth
        val normalizedTarget = hoveredPosition.spec
        val startDp = dpSize.value
        val orientation = hoveredPosition.orientation
        // Takes the x or y of targetWidth, matching the orientation, as the start value.
        val startDimension = hoveredPosition.toPx(
            if (orientation == Orientation.Horizontal) DpConverter.x(targetWidth)
            else DpConverter.y(targetWidth)
        )
        val result = normalizedTarget.animate(animatedDp, startDimension)

        // The spec must return a Number, or this throws ClassCastException.
        val animatedValue = (result as Number).toFloat()
        val sizePx = hoveredPosition.toPx(animatedValue)
        // Replaces only the animated axis; the other axis keeps its value from startDp.
        dpSize.value = if (hoveredPosition.orientation == Orientation.Horizontal) {
            DpConverter.copy(startDp, x = sizePx)
        } else {
            DpConverter.copy(startDp, y = sizePx)
        }
    }
}
