package flare.client.app.ui.components.dialogs;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

public enum OnboardingStep {
    WELCOME,
    PERMISSIONS,
    FRAGMENTATION,
    MUX,
    SPLIT_A,
    SPLIT_B,
    SUCCESS;

    /**
     * Built once from values(), so getEntries keeps the declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
