/*
 * Wraps a coroutine scope and the screen's horizontal offset animatable as a ClickHandler, so a
 * cancelled drag slides the offset back to 0 through handleDragCancel and settle.
 */
package flare.client.app.ui.components;

import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ClickHandler;

public final class SwipeDismissCancelThunk implements ClickHandler {
    /**
     * Runs the 250 ms slide back.
     */
    public final CoroutineScope scope;
    public final Animatable offsetX;

    public SwipeDismissCancelThunk(final CoroutineScope scope, final Animatable offsetX) {
        this.scope = scope;
        this.offsetX = offsetX;
    }

    @Override
    public final Object invoke() {
        // Forwards the captured scope and animatable to handleDragCancel on each call.
        return SwipeToDismissDrag.handleDragCancel(this.scope, this.offsetX);
    }
}
