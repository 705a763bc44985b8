package flare.client.app.ui.components;

import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Offset;

/**
 * A tap on a swiped-open row: the row slides closed. No screen of the app shows a row that swipes
 * open, so only CardSwipeInvoker's kind 1 reaches this.
 */
final class SwipeToRevealTap {
    private SwipeToRevealTap() {
    }

    static Object handleTap(CoroutineScope scope, Animatable offsetX, Offset position) {
        return SwipeToDismissScreenKt.settle(scope, offsetX, 0f);
    }
}
