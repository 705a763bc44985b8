package flare.client.app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputChange;
import unnamed.Animatable;
import unnamed.ClickHandler;
import unnamed.CoroutineScope;
import unnamed.DismissState;
import unnamed.DragState;
import unnamed.MutableState;
import unnamed.ProfileSelection;
import unnamed.UnitValue;

/**
 * SwipeToDismissScreen's drag: the screen follows the finger to the right; let go past the
 * threshold it slides out and is dismissed, else it slides back. onSwipe tells the screen that it
 * is being swiped away, onSwipeBack that it is not any more.
 */
final class SwipeToDismissScreenKt$SwipeToDismissScreen$2$4$1 {
    private SwipeToDismissScreenKt$SwipeToDismissScreen$2$4$1() {
    }

    /** The drag's start. */
    static Object handleTap(MutableState dragging, DismissState dismissState, Animatable offsetX, ProfileSelection start) {
        dragging.setValue(Boolean.TRUE);
        dismissState.reported = false;
        return UnitValue.INSTANCE;
    }

    static Object handleDrag(MutableState dragging, ClickHandler onSwipe, ClickHandler onSwipeBack, DismissState dismissState,
            CoroutineScope scope, Animatable offsetX, DragState change, float dragAmount) {
        ((PointerInputChange) change.real()).consume();
        float offset = Math.max(0f, (Float) offsetX.getValue() + dragAmount);
        SwipeToDismissScreenKt.snap(scope, offsetX, offset);
        if (offset > 0f && !dismissState.reported) {
            dismissState.reported = true;
            onSwipe.invoke();
        } else if (offset == 0f && dismissState.reported) {
            dismissState.reported = false;
            onSwipeBack.invoke();
        }
        return UnitValue.INSTANCE;
    }

    static Object handleDragEnd(MutableState dragging, CoroutineScope scope, ClickHandler onDismiss, Animatable offsetX,
            float minOffset, float maxOffset, ClickHandler onSwipe, ClickHandler onSwipeBack, float threshold) {
        dragging.setValue(Boolean.FALSE);
        if ((Float) offsetX.getValue() >= threshold) {
            onSwipe.invoke();
            SwipeToDismissScreenKt.settle(scope, offsetX, maxOffset, onDismiss);
        } else {
            SwipeToDismissScreenKt.settle(scope, offsetX, minOffset, onSwipeBack);
        }
        return UnitValue.INSTANCE;
    }

    static Object handleDragCancel(CoroutineScope scope, Animatable offsetX) {
        return SwipeToDismissScreenKt.settle(scope, offsetX, 0f);
    }
}
