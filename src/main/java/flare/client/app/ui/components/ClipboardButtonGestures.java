package flare.client.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.HapticFeedback;
import unnamed.HapticFeedbackImpl;
import unnamed.MutableState;
import unnamed.Offset;

/** The home clipboard button's gestures: a press gives feedback, a tap imports. */
final class ClipboardButtonGestures {
    private ClipboardButtonGestures() {
    }

    /** The tap: the import from the clipboard. */
    static Object handleTap(Function0 onImport, Offset position) {
        onImport.invoke();
        return Unit.INSTANCE;
    }

    /** The press: a haptic tick, the button shown pressed, and one more pulse. */
    static Object handlePress(HapticFeedback haptic, MutableState pressed, MutableState pulses, Offset position) {
        // 9 is HapticFeedbackConstants.TEXT_HANDLE_MOVE, the light tick.
        ((HapticFeedbackImpl) haptic).a(9);
        pressed.setValue(Boolean.TRUE);
        pulses.setValue((Integer) pulses.getValue() + 1);
        return Unit.INSTANCE;
    }
}
