package flare.client.app.ui.components;

import unnamed.Animatable;
import unnamed.ClickHandler;
import unnamed.CoroutineScope;

public final class SwipeRevealThunk implements ClickHandler {
    public final CoroutineScope state;
    public final Animatable onDismiss;

    public SwipeRevealThunk(final CoroutineScope state, final Animatable onDismiss) {
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Forwards the captured scope and animatable to handleDragCancel on each call.
        return SwipeToDismissDrag.handleDragCancel(this.state, this.onDismiss);
    }
}
