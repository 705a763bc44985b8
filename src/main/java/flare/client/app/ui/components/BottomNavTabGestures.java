package flare.client.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Offset;

/** A bottom-bar tab's press and tap: on a tab that is not selected, both mark the change as a tap. */
final class BottomNavTabGestures {
    private BottomNavTabGestures() {
    }

    static Object handlePress(boolean selected, Function0 markTapped, Offset position) {
        if (!selected) {
            markTapped.invoke();
        }
        return Unit.INSTANCE;
    }

    static Object handleTap(boolean selected, Function0 markTapped, Offset position) {
        return handlePress(selected, markTapped, position);
    }
}
