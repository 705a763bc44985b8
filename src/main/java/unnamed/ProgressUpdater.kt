package unnamed

import androidx.compose.runtime.MutableState

/** A notice's countdown step: writes each animated value into [progress]. */
class ProgressUpdater(private val progress: MutableState<*>, private val kind: Int) : (Float, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Float, velocity: Float) {
        (progress as MutableState<Any?>).value = value
    }
}
