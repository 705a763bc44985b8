/*
 * Reacts to taps only while the pill is shrunk: a double tap calls onDoubleTapPill when shrunk to
 * home, otherwise a single tap calls onArrowClick.
 */
package flare.client.app.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The flags are fixed per instance, so a changed shrink state needs a new handler.
 */
internal class ShrinkPillPointerHandler(
    private val isShrunk: Boolean,
    private val isShrunkToHome: Boolean,
    private val onDoubleTapPill: () -> Unit,
    private val onArrowClick: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When not shrunk, no detector is installed, so taps are ignored.
        if (isShrunk) {
            detectTapGestures(
                onDoubleTap = { if (isShrunkToHome) onDoubleTapPill() },
                onTap = { if (!isShrunkToHome) onArrowClick() }
            )
        }
    }
}
