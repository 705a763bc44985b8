// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater; each
// hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** `Updater<ComposeUiNode>` as FlareInputFieldsKt names it. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Function2<?, ?, ?> block, Object value) {
        Updaters.set(composer, block, value);
    }

    public static void applyHook(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }

    public static void apply(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        Updaters.reconcile(composer, block);
    }
}
