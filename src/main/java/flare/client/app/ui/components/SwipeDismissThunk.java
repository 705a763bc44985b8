package flare.client.app.ui.components;

import unnamed.Animatable;
import unnamed.ClickHandler;
import unnamed.CoroutineScope;
import unnamed.MutableState;

public final class SwipeDismissThunk implements ClickHandler {
    public final MutableState modifier;
    public final CoroutineScope state;
    public final ClickHandler content;
    public final Animatable onDismiss;
    public final float minOffset;
    public final float maxOffset;
    public final ClickHandler startContent;
    public final ClickHandler endContent;
    public final float threshold;

    /**
     * Captures every value handleDragEnd needs and passes them through by position. The order of
     * the nine arguments must match that method, and nothing here checks that minOffset <=
     * maxOffset.
     */
    public SwipeDismissThunk(final MutableState modifier, final CoroutineScope state, final ClickHandler content, final Animatable onDismiss, final float minOffset, final float maxOffset, final ClickHandler startContent, final ClickHandler endContent, final float threshold) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.onDismiss = onDismiss;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.startContent = startContent;
        this.endContent = endContent;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        return SwipeToDismissDrag.handleDragEnd(this.modifier, this.state, this.content, this.onDismiss, this.minOffset, this.maxOffset, this.startContent, this.endContent, this.threshold);
    }
}
