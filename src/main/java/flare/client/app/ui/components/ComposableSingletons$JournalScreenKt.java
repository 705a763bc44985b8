package flare.client.app.ui.components;

import flare.client.app.R;

import unnamed.ColorScheme;
import unnamed.Composer;
import unnamed.Composer2;
import unnamed.ComposableLambda2;
import unnamed.ContentLambda;
import unnamed.IconComposables;
import unnamed.LocalColorScheme;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.SuspendFunction2;
import unnamed.UnitValue;

// Composable singletons for JournalScreen.kt
public final class ComposableSingletons$JournalScreenKt {
    public static final ComposableSingletons$JournalScreenKt INSTANCE = new ComposableSingletons$JournalScreenKt();

    /**
     * Built once when the class loads. Unlike the scoped lambdas this takes only composer and
     * changed.
     */
    private static SuspendFunction2 _lambda$_157808450 = new ComposableLambda2(
            -157808450, false, new ContentLambda(1)
    );

    public static UnitValue deleteIcon(Composer composer, int changed) {
        return lambda__157808450$lambda$0(composer, changed);
    }

    private static final UnitValue lambda__157808450$lambda$0(Composer composer, int changed) {
        // Skippable unless the changed flags say the inputs may differ
        boolean mayChange = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, mayChange)) {
            // Passes a null modifier and tints with secondaryIconColor rather than the primary
            // color used by the other icons.
            IconComposables.icon(PainterResources.painterResource(R.drawable.ic_delete, composerImpl, 0), null, null,
                    ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).secondaryIconColor, composerImpl,
                    Painter.$stable | 0x30, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final SuspendFunction2 getLambda$_157808450$app() {
        return _lambda$_157808450;
    }
}
