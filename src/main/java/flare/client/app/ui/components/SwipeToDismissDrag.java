package flare.client.app.ui.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import unnamed.DismissState;
import unnamed.MutableState;
import unnamed.Offset;

/**
 * SwipeToDismissScreen's drag: the screen follows the finger to the right; let go past the
 * threshold it slides out and is dismissed, else it slides back. onSwipe tells the screen that it
 * is being swiped away, onSwipeBack that it is not any more.
 */
final class SwipeToDismissDrag {
    private SwipeToDismissDrag() {
    }

    /** The drag's start. */
    static Object handleDragStart(MutableState dragging, DismissState dismissState, Animatable offsetX, Offset start) {
        dragging.setValue(Boolean.TRUE);
        dismissState.reported = false;
        return Unit.INSTANCE;
    }

    static Object handleDrag(MutableState dragging, Function0 onSwipe, Function0 onSwipeBack, DismissState dismissState,
            CoroutineScope scope, Animatable offsetX, PointerInputChange change, float dragAmount) {
        change.consume();
        float offset = Math.max(0f, (Float) offsetX.getValue() + dragAmount);
        SwipeToDismissScreenKt.snap(scope, offsetX, offset);
        if (offset > 0f && !dismissState.reported) {
            dismissState.reported = true;
            onSwipe.invoke();
        } else if (offset == 0f && dismissState.reported) {
            dismissState.reported = false;
            onSwipeBack.invoke();
        }
        return Unit.INSTANCE;
    }

    static Object handleDragEnd(MutableState dragging, CoroutineScope scope, Function0 onDismiss, Animatable offsetX,
            float minOffset, float maxOffset, Function0 onSwipe, Function0 onSwipeBack, float threshold) {
        dragging.setValue(Boolean.FALSE);
        if ((Float) offsetX.getValue() >= threshold) {
            onSwipe.invoke();
            SwipeToDismissScreenKt.settle(scope, offsetX, maxOffset, onDismiss);
        } else {
            SwipeToDismissScreenKt.settle(scope, offsetX, minOffset, onSwipeBack);
        }
        return Unit.INSTANCE;
    }

    static Object handleDragCancel(CoroutineScope scope, Animatable offsetX) {
        return SwipeToDismissScreenKt.settle(scope, offsetX, 0f);
    }
}
