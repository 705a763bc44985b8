/*
 * Holds four reusable composable lambdas, one each for plain, value, toggle and input setting
 * items. Each draws the same ic_info_i icon at size 10 in the theme's primaryIconColor. Each
 * lambda has its own numeric key and its own ScopedContentLambda argument, is created once when
 * the class loads, and is returned by its getter. Each public entry forwards to a private body of
 * identical shape. Because the bodies are separate copies, changing the icon for one item kind
 * means editing that body alone.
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

// Composable singletons for FlareSettingsComponents.kt
public final class FlareSettingsComponentsLambdas {
    public static final FlareSettingsComponentsLambdas INSTANCE = new FlareSettingsComponentsLambdas();

    private static ComposableLambda3 itemInfoIconLambda = new ComposableLambda2(
            1741867438, false, new ScopedContentLambda(6)
    );
    private static ComposableLambda3 valueItemInfoIconLambda = new ComposableLambda2(
            507862121, false, new ScopedContentLambda(8)
    );
    private static ComposableLambda3 toggleItemInfoIconLambda = new ComposableLambda2(
            -765028370, false, new ScopedContentLambda(7)
    );
    private static ComposableLambda3 inputItemInfoIconLambda = new ComposableLambda2(
            862007914, false, new ScopedContentLambda(9)
    );

    /**
     * Each entry takes the scope, composer and changed flags, and returns Unit.INSTANCE whichever
     * branch the body takes.
     */
    public static Unit itemInfoIcon(ContentScope scope, Composer composer, int changed) {
        return itemInfoIconBody(scope, composer, changed);
    }

    public static Unit valueItemInfoIcon(ContentScope scope, Composer composer, int changed) {
        return valueItemInfoIconBody(scope, composer, changed);
    }

    public static Unit toggleItemInfoIcon(ContentScope scope, Composer composer, int changed) {
        return toggleItemInfoIconBody(scope, composer, changed);
    }

    public static Unit inputItemInfoIcon(ContentScope scope, Composer composer, int changed) {
        return inputItemInfoIconBody(scope, composer, changed);
    }

    private static final Unit itemInfoIconBody(ContentScope scope, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null scope before anything is drawn. The
        // scope is not used further.
        scope.getClass();
        // Skippable unless the changed flags say the inputs may differ
        boolean mayChange = (changed & 0x11) != 16;
        // Example: changed 0x10 masks to 16, so mayChange is false and shouldExecute may let the
        // body skip. Changed 0x11 or 0 gives true. forceFlag is bit 0 of changed.
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, mayChange)) {
            Painter painter = PainterResources.painterResource(R.drawable.ic_info_i, composerImpl, 0);
            long tint = ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).primaryIconColor;
            IconComposables.icon(painter, null, SizeScope.size(ModifierFactory.empty, 10.0F), tint, composerImpl, Painter.$stable | 0x1b0, 0);
        } else {
            // When shouldExecute refuses, no painter is loaded and the color scheme is not
            // consumed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit valueItemInfoIconBody(ContentScope scope, Composer composer, int changed) {
        scope.getClass();
        // This is the same mask test as in itemInfoIconBody. The input and toggle bodies below
        // repeat it unchanged.
        boolean mayChange = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, mayChange)) {
            // All four bodies load R.drawable.ic_info_i, as FlareButtonsLambdas does. A different
            // icon for one item kind therefore needs an edit in that body only.
            Painter painter = PainterResources.painterResource(R.drawable.ic_info_i, composerImpl, 0);
            long tint = ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).primaryIconColor;
            IconComposables.icon(painter, null, SizeScope.size(ModifierFactory.empty, 10.0F), tint, composerImpl, Painter.$stable | 0x1b0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit inputItemInfoIconBody(ContentScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean mayChange = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, mayChange)) {
            Painter painter = PainterResources.painterResource(R.drawable.ic_info_i, composerImpl, 0);
            long tint = ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).primaryIconColor;
            IconComposables.icon(painter, null, SizeScope.size(ModifierFactory.empty, 10.0F), tint, composerImpl, Painter.$stable | 0x1b0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit toggleItemInfoIconBody(ContentScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean mayChange = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, mayChange)) {
            Painter painter = PainterResources.painterResource(R.drawable.ic_info_i, composerImpl, 0);
            long tint = ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).primaryIconColor;
            IconComposables.icon(painter, null, SizeScope.size(ModifierFactory.empty, 10.0F), tint, composerImpl, Painter.$stable | 0x1b0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field directly, so every caller shares the same lambda
     * object.
     */
    public final ComposableLambda3 getToggleItemInfoIconLambda() {
        return toggleItemInfoIconLambda;
    }

    public final ComposableLambda3 getItemInfoIconLambda() {
        return itemInfoIconLambda;
    }

    public final ComposableLambda3 getValueItemInfoIconLambda() {
        return valueItemInfoIconLambda;
    }

    public final ComposableLambda3 getInputItemInfoIconLambda() {
        return inputItemInfoIconLambda;
    }
}
