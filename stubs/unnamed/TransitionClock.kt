// Alias layer: the names under which the first commit calls compose-animation's Transition frame
// bookkeeping (its start time, running state and play time) and androidx.compose.runtime's
// MutableLongState; each hands on to it. Only DragTrackingCallback's kind 1 reaches these, and the app
// builds no such callback.
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/** A real MutableLongState under the tree's name. */
class MutableLongValue(@JvmField val real: MutableLongState) : MutableLongState by real, Wraps {
    override fun real(): Any = real
}

/** Whether a transition runs, as its frame callback sets it. */
class RunningFlag {
    @JvmField val state = MutableState(mutableStateOf(false))
}

/** A transition's frame clock: [onFrame] hears each frame's play time, unless a seek holds it. */
class TransitionClock(private val frame: (playTime: Long, zeroDurationScale: Boolean) -> kotlin.Unit) {
    @JvmField val startTime = MutableLongValue(mutableLongStateOf(Long.MIN_VALUE))
    @JvmField val runningState = RunningFlag()
    var isSeeking = false
    var playTime = 0L

    fun onFrame(playTime: Long, zeroDurationScale: Boolean) = frame(playTime, zeroDurationScale)
}
