package flare.client.app.ui.components;

import unnamed.ClickHandler;
import unnamed.ProfileSelection;
import unnamed.UnitValue;

/** A bottom-bar tab's press and tap: on a tab that is not selected, both mark the change as a tap. */
final class FlareBottomNavKt$FlareBottomNav$5$4$1 {
    private FlareBottomNavKt$FlareBottomNav$5$4$1() {
    }

    static Object handlePress(boolean selected, ClickHandler markTapped, ProfileSelection position) {
        if (!selected) {
            markTapped.invoke();
        }
        return UnitValue.INSTANCE;
    }

    static Object handleTap(boolean selected, ClickHandler markTapped, ProfileSelection position) {
        return handlePress(selected, markTapped, position);
    }
}
