/*
 * Passes each drag event and its amount to SwipeToDismissDrag.handleDrag, along with the state,
 * callbacks, scope and Animatable captured at construction. ClipboardSwipeInvoker's kind 1 calls
 * handleDragStart and SwipeDismissThunk calls handleDragEnd with the same kinds of values. When
 * all three are built over the same MutableState and Animatable, they cover one gesture from start
 * to end.
 */
package flare.client.app.ui.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ClickHandler;
import unnamed.DismissState;
import unnamed.MutableState;
import unnamed.SuspendFunction2;

public final class SwipeDismissDragHandler implements SuspendFunction2 {
    public final MutableState dragging;
    public final ClickHandler onSwipe;
    public final ClickHandler onSwipeBack;
    public final DismissState dismissState;
    public final CoroutineScope scope;
    public final Animatable offsetX;

    /**
     * Stores the references as given; nothing is checked for null here.
     */
    public SwipeDismissDragHandler(final MutableState dragging, final ClickHandler onSwipe, final ClickHandler onSwipeBack, final DismissState dismissState, final CoroutineScope scope, final Animatable offsetX) {
        this.dragging = dragging;
        this.onSwipe = onSwipe;
        this.onSwipeBack = onSwipeBack;
        this.dismissState = dismissState;
        this.scope = scope;
        this.offsetX = offsetX;
    }

    @Override
    public final Object invoke(final Object change, final Object dragAmount) {
        // The second argument must be a non-null Float. Otherwise the cast throws a
        // ClassCastException or a NullPointerException. The first argument must be a PointerInputChange.
        return SwipeToDismissDrag.handleDrag(this.dragging, this.onSwipe, this.onSwipeBack, this.dismissState, this.scope, this.offsetX, (PointerInputChange)change, (float)dragAmount);
    }
}
