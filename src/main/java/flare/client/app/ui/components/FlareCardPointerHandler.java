/*
 * Wires a card's tap and long-press callbacks into pointer input. FlareContainersKt creates one
 * handler per remembered set of haptic, onLongClick and onClick. invoke() wraps the long-press
 * side, with its haptic pulse, in a CardSwipeInvoker and the tap side in a CardClipboardInvoker,
 * then hands both to TapGestures.detectTapGestures. The static helpers run a callback only when it
 * is non-null.
 */
package flare.client.app.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import unnamed.ClickHandler;
import unnamed.CoroutineSingletons;
import unnamed.KotlinTypes.Function0;
import unnamed.KotlinTypes.Function1;
import unnamed.HapticFeedback;
import unnamed.HapticFeedbackImpl;
import unnamed.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import unnamed.TapGestures;

final class FlareCardPointerHandler implements PointerInputEventHandler {
    final HapticFeedback haptic;
    final Function1 onLongClick;
    final Function0 onClick;

    public FlareCardPointerHandler(HapticFeedback haptic, Function1 onLongClick, Function0 onClick) {
        this.haptic = haptic;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
    }

    /**
     * The tap offset is ignored; a null onClick makes the tap a no-op that still returns Unit.
     */
    public static Unit invokeOnClick(Function0 onClick, Offset offset) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    // Long press gives haptic feedback before the callback runs.
    public static Unit invokeOnLongClick(HapticFeedback haptic, Function1 onLongClick, Offset offset) {
        ((HapticFeedbackImpl) haptic).a(0);
        if (onLongClick != null) {
            onLongClick.invoke(offset);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Fields are copied into locals before building the invokers, so the gesture loop keeps
        // the callbacks this handler was built with. A new set of callbacks needs a new handler
        // instance.
        HapticFeedback currentHaptic = haptic;
        Function1 currentOnLongClick = onLongClick;
        CardSwipeInvoker longPress = new CardSwipeInvoker(0, currentHaptic, currentOnLongClick);
        Function0 currentOnClick = onClick;
        Object result = TapGestures.detectTapGestures(scope, null, longPress, null, new CardClipboardInvoker(0, (ClickHandler) currentOnClick),
                continuation, 5);
        // A suspended gesture loop passes the marker straight back to the coroutine machinery; a
        // completed one yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
