/*
 * Connects the pill tab bar's pointer input to its gesture logic: for every gesture in the pointer
 * scope it runs trackPillDrag once, passing along the animatables, callbacks and state it was
 * built with. Callbacks and the selected index arrive as State, so each gesture reads their
 * current values.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class PillPointerHandler(
    private val tabCount: Int,
    private val dp: Float,
    private val topFrac: Animatable<Float, AnimationVector1D>,
    private val bottomFrac: Animatable<Float, AnimationVector1D>,
    private val onPillPressed: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val latestOnTabSelected: State<(Int) -> Unit>,
    private val latestSelectedIndex: State<Int>,
    private val latestOnDoubleTap: State<() -> Unit>,
    private val containerHeightPx: MutableState<Float>,
    private val dragGlowAlpha: Animatable<Float, AnimationVector1D>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // This is created once per invoke, outside awaitEachGesture, so the last tap time carries
        // across gestures and a later tap can be tested as a double tap.
        val lastTapMs = Ref.LongRef()
        awaitEachGesture {
            trackPillDrag(
                tabCount, dp, topFrac, bottomFrac,
                onPillPressed, scope,
                latestOnTabSelected, latestSelectedIndex,
                lastTapMs, latestOnDoubleTap,
                containerHeightPx, dragGlowAlpha,
            )
        }
    }
}
