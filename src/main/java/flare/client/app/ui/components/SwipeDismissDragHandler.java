package flare.client.app.ui.components;

import unnamed.Animatable;
import unnamed.ClickHandler;
import unnamed.CoroutineScope;
import unnamed.DismissState;
import unnamed.DragState;
import unnamed.MutableState;
import unnamed.SuspendFunction2;

public final class SwipeDismissDragHandler implements SuspendFunction2 {
    public final MutableState modifier;
    public final ClickHandler startContent;
    public final ClickHandler endContent;
    public final DismissState anchors;
    public final CoroutineScope state;
    public final Animatable onDismiss;

    public SwipeDismissDragHandler(final MutableState modifier, final ClickHandler startContent, final ClickHandler endContent, final DismissState anchors, final CoroutineScope state, final Animatable onDismiss) {
        this.modifier = modifier;
        this.startContent = startContent;
        this.endContent = endContent;
        this.anchors = anchors;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be a non-null Float. Otherwise the cast throws a
        // ClassCastException or a NullPointerException. The first argument must be a DragState.
        return SwipeToDismissDrag.handleDrag(this.modifier, this.startContent, this.endContent, this.anchors, this.state, this.onDismiss, (DragState)o, (float)o2);
    }
}
