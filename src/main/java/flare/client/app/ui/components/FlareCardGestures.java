/*
 * Turns a card's click and long-click handlers into method references and passes them, with the
 * touch offset, to FlareCardPointerHandler, returning its result.
 */
package flare.client.app.ui.components;

import unnamed.ActionHandler;
import unnamed.ClickHandler;
import unnamed.HapticFeedback;
import unnamed.KotlinTypes.Function0;
import unnamed.KotlinTypes.Function1;
import unnamed.Offset;

/** FlareCard's tap and long press as its gesture lambdas call them: FlareCardPointerHandler's bodies. */
final class FlareCardGestures {
    private FlareCardGestures() {
    }

    static Object invokeOnClick(ClickHandler onClick, Offset offset) {
        // A null handler is passed on as null, because a method reference bound to null would
        // throw as soon as it is created.
        Function0 click = onClick == null ? null : onClick::invoke;
        return FlareCardPointerHandler.invokeOnClick(click, offset);
    }

    static Object invokeOnLongClick(HapticFeedback haptic, ActionHandler onLongClick, Offset offset) {
        Function1 longClick = onLongClick == null ? null : onLongClick::invoke;
        return FlareCardPointerHandler.invokeOnLongClick(haptic, longClick, offset);
    }
}
