/*
 * Wraps the end of a swipe-to-dismiss drag as a no-argument ClickHandler: invoke passes the
 * captured state, scope, callbacks, offset bounds and threshold to
 * SwipeToDismissDrag.handleDragEnd.
 */
package flare.client.app.ui.components;

import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ClickHandler;
import unnamed.MutableState;

public final class SwipeDismissThunk implements ClickHandler {
    public final MutableState dragging;
    public final CoroutineScope scope;
    public final ClickHandler onDismiss;
    public final Animatable offsetX;
    /**
     * The bounds and threshold are copied as plain floats when the thunk is built, so later
     * changes to their sources don't reach a thunk that already exists.
     */
    public final float minOffset;
    public final float maxOffset;
    public final ClickHandler onSwipe;
    public final ClickHandler onSwipeBack;
    public final float threshold;

    public SwipeDismissThunk(final MutableState dragging, final CoroutineScope scope, final ClickHandler onDismiss, final Animatable offsetX, final float minOffset, final float maxOffset, final ClickHandler onSwipe, final ClickHandler onSwipeBack, final float threshold) {
        this.dragging = dragging;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.offsetX = offsetX;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.onSwipe = onSwipe;
        this.onSwipeBack = onSwipeBack;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        // Each call reuses the same captured values, so calling it twice passes identical
        // arguments.
        return SwipeToDismissDrag.handleDragEnd(this.dragging, this.scope, this.onDismiss, this.offsetX, this.minOffset, this.maxOffset, this.onSwipe, this.onSwipeBack, this.threshold);
    }
}
