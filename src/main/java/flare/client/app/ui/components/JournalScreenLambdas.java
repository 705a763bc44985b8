/*
 * Holds one reusable composable lambda that draws the ic_delete drawable tinted with
 * secondaryIconColor. Unlike the scoped icon holders, it takes no scope and passes null where they
 * pass a sized modifier. It is also typed as SuspendFunction2. The entry forwards to the body,
 * which draws the icon or skips.
 */
package flare.client.app.ui.components;

import flare.client.app.R;

import kotlin.Unit;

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

// Composable singletons for JournalScreen.kt
public final class JournalScreenLambdas {
    public static final JournalScreenLambdas INSTANCE = new JournalScreenLambdas();

    private static SuspendFunction2 deleteIconLambda = new ComposableLambda2(
            -157808450, false, new ContentLambda(1)
    );

    public static Unit deleteIcon(Composer composer, int changed) {
        return deleteIconBody(composer, changed);
    }

    private static final Unit deleteIconBody(Composer composer, int changed) {
        // Skippable unless the changed flags say the inputs may differ
        boolean mayChange = (changed & 3) != 2;
        // The mask 3 differs from the 0x11 used by the scoped lambdas. Changed 2 gives mayChange
        // false, while 0, 1 or 3 give true. forceFlag is still bit 0.
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, mayChange)) {
            IconComposables.icon(PainterResources.painterResource(R.drawable.ic_delete, composerImpl, 0), null, null,
                    ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).secondaryIconColor, composerImpl,
                    Painter.$stable | 0x30, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final SuspendFunction2 getDeleteIconLambda() {
        return deleteIconLambda;
    }
}
