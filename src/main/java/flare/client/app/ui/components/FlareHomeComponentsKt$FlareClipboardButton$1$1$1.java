package flare.client.app.ui.components;

import unnamed.ClickContext;
import unnamed.ClickHandler;
import unnamed.HapticFeedbackImpl;
import unnamed.MutableState;
import unnamed.ProfileSelection;
import unnamed.UnitValue;

/** The home clipboard button's gestures: a press gives feedback, a tap imports. */
final class FlareHomeComponentsKt$FlareClipboardButton$1$1$1 {
    private FlareHomeComponentsKt$FlareClipboardButton$1$1$1() {
    }

    /** The tap: the import from the clipboard. */
    static Object handleTap(ClickHandler onImport, ProfileSelection position) {
        onImport.invoke();
        return UnitValue.INSTANCE;
    }

    /** The press: a haptic tick, the button shown pressed, and one more pulse. */
    static Object handleStatefulTap(ClickContext haptic, MutableState pressed, MutableState pulses, ProfileSelection position) {
        // 9 is HapticFeedbackConstants.TEXT_HANDLE_MOVE, the light tick.
        ((HapticFeedbackImpl) haptic).a(9);
        pressed.setValue(Boolean.TRUE);
        pulses.setValue((Integer) pulses.getValue() + 1);
        return UnitValue.INSTANCE;
    }
}
