/*
 * Holds one reusable composable lambda that draws the ic_arrow_left drawable at size 20, tinted
 * with the theme's primaryIconColor. The lambda is created once when the class loads and handed
 * out by the getter. The static entry forwards to a private body that either draws the icon or
 * calls skipToGroupEnd, depending on shouldExecute.
 */
package flare.client.app.ui.components;

import flare.client.app.R;

import kotlin.Unit;

import unnamed.ColorScheme;
import unnamed.Composer;
import unnamed.Composer2;
import unnamed.ComposableLambda2;
import unnamed.ComposableLambda3;
import unnamed.ContentScope;
import unnamed.IconComposables;
import unnamed.LocalColorScheme;
import unnamed.ModifierFactory;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.ScopedContentLambda;
import unnamed.SizeScope;

// Composable singletons for FlareCoreComponents.kt
public final class FlareCoreComponentsLambdas {
    public static final FlareCoreComponentsLambdas INSTANCE = new FlareCoreComponentsLambdas();

    private static ComposableLambda3 arrowLeftIconLambda = new ComposableLambda2(
            -270323515, false, new ScopedContentLambda(5)
    );

    public static Unit arrowLeftIcon(ContentScope scope, Composer composer, int changed) {
        return arrowLeftIconBody(scope, composer, changed);
    }

    private static final Unit arrowLeftIconBody(ContentScope scope, Composer composer, int changed) {
        scope.getClass();
        // Skippable unless the changed flags say the inputs may differ
        boolean mayChange = (changed & 0x11) != 16;
        // forceFlag is bit 0 of changed and goes to shouldExecute together with mayChange. When
        // that call returns false, no painter is loaded and no color is read.
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, mayChange)) {
            Painter painter = PainterResources.painterResource(R.drawable.ic_arrow_left, composerImpl, 0);
            // The tint is read through consume each time the body executes, so a changed color
            // scheme takes effect the next time this body runs.
            long tint = ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).primaryIconColor;
            // The size here is 20, twice the 10 used by the info icons in the sibling holders.
            IconComposables.icon(painter, null, SizeScope.size(ModifierFactory.empty, 20.0F), tint, composerImpl, Painter.$stable | 0x1b0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableLambda3 getArrowLeftIconLambda() {
        return arrowLeftIconLambda;
    }
}
