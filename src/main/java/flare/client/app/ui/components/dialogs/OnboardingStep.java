/*
 * Lists the seven onboarding steps in order, and exposes them through one EnumEntries list built
 * once from values().
 */
package flare.client.app.ui.components.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingStep {
    WELCOME,
    PERMISSIONS,
    FRAGMENTATION,
    MUX,
    SPLIT_A,
    SPLIT_B,
    SUCCESS;

    private static final EnumEntries<OnboardingStep> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnboardingStep> getEntries() {
        return $ENTRIES;
    }
}
