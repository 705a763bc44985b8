/*
 * Packs two composable calls behind one two-argument invoke; classId selects which one runs, and
 * both forward the captured text and int along with the composer they receive.
 */
package unnamed;

import flare.client.app.ui.components.FlareTextComponentsKt;

import kotlin.Unit;

public final class LabelRestartLambda implements SuspendFunction2 {
    /**
     * Fixed by the constructor chosen: 0 from the (String, int) form, 1 from the three-argument
     * form, whose third argument is not stored.
     */
    public final int classId;
    public final String capturedText;
    public final int capturedInt;

    public LabelRestartLambda(int capturedInt, String capturedText, int unused) {
        this.classId = 1;
        this.capturedInt = capturedInt;
        this.capturedText = capturedText;
    }

    public LabelRestartLambda(String capturedText, int capturedInt) {
        this.classId = 0;
        this.capturedText = capturedText;
        this.capturedInt = capturedInt;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.classId) {
            case 0:
                // Variant 0 keeps the caller's changed flags and returns renderText's result.
                return FlareTextComponentsKt.renderText(this.capturedText, this.capturedInt, composer, changed);
            default:
                // Unboxing makes a null flags argument fail here with NullPointerException.
                changed.intValue();
                // The incoming changed flags are replaced by ChangedFlags.updateChangedFlags(49).
                int changedFlags = ChangedFlags.updateChangedFlags(49);
                FlareUiHelpers.LabeledIcon(this.capturedText, this.capturedInt, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
