// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater (and
// SpacerKt.Spacer and lifecycle's lifecycleScope, merged into the same holder); each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    /** `Updater.set(value, block)`, the block before the value. */
    public static void set(androidx.compose.runtime.Composer composer, Function2<?, ?, ?> block, Object value) {
        Updaters.set(composer, block, value);
    }

    /** `Updater.reconcile(block)`. */
    public static void reconcile(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }

    /** `Updater.reconcile(block)`, the block typed as WizardStepperKt types it. */
    public static void apply(androidx.compose.runtime.Composer composer, SetComposeInit block) {
        Updaters.reconcile(composer, (Function1<?, ?>) block);
    }
    public static void init(androidx.compose.runtime.Composer composer, SetComposeInit block) {
        Updaters.reconcile(composer, (Function1<?, ?>) block);
    }
    public static void update(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }

    public static void applyHash(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }

    public static void runHook(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }

    /**
     * `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`
     * (foundation's, merged into this holder); the defaults mask is the real one.
     */
    public static void icon(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            Object colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LibraryBridge.image((androidx.compose.ui.graphics.painter.Painter) Wraps.unwrap(painter), contentDescription,
                Modifier.of(modifier), alignment, contentScale, alpha,
                (androidx.compose.ui.graphics.ColorFilter) Wraps.unwrap(colorFilter), composer, changed, defaults);
    }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }

    /** `Image(...)` under its other name (see icon). */
    public static void image(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            Object colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** lifecycle's `LifecycleOwner.lifecycleScope`. */
    public static ActivityScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return new ActivityScope(getScope(owner));
    }

    /** `LifecycleOwner.lifecycleScope`, under its other name. */
    public static androidx.lifecycle.LifecycleCoroutineScope getScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** `Updater.set(value, block)`, as FlareContainersKt calls it. */
    public static void O(androidx.compose.runtime.Composer composer, Function2<?, ?, ?> block, Object value) {
        Updaters.set(composer, block, value);
    }

    /** `Updater.reconcile(block)`, as FlareContainersKt calls it. */
    public static void K(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }

    /** `Spacer(modifier)`, as FlareContainersKt calls it. */
    public static void j(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }

    /** `Spacer(modifier)`, as the referral card calls it. */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }

    /** `Spacer(modifier)`, the composer first. */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        LibraryBridge.spacer(composer, Modifier.of(modifier));
    }
}
