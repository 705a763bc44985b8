/*
 * Uses state as a first-run flag: the first call sets it, and later calls take the second branch.
 * Every path leaves the value at 0. When enabled is false, the first run just snaps, while later
 * runs tween over 220 ms from the current value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

// Marks the state as started on first run and animates the value back to 0
class ToggleProgressAnimation(private val enabled: Boolean, private val animatable: Animatable<Float, *>, private val state: MutableState<Boolean>) {
    suspend fun run() {
        val wasRunning = state.value
        if (!wasRunning) { state.value = true; if (enabled) { animatable.snapTo(0.0f); animatable.animateTo(0.0f, animationSpec = tween(260, easing = SwitchEasing(3))) } else { animatable.snapTo(0.0f) } }
        else { if (enabled) { animatable.snapTo(0.0f); animatable.animateTo(0.0f, animationSpec = tween(260, easing = SwitchEasing(4))) } else { animatable.animateTo(0.0f, animationSpec = tween(220, easing = SwitchEasing(5))) } }
    }
}
