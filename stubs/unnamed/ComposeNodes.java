// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater (and
// SpacerKt.Spacer) in the setup steps; each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** `Updater.set(value, block)`. */
    public static void set(androidx.compose.runtime.Composer composer, Function2<?, ?, ?> block, Object value) {
        ComposeNodeUpdater.set(composer, block, value);
    }

    /** `Updater.reconcile(block)`. */
    public static void init(androidx.compose.runtime.Composer composer, Function1<?, ?> block) {
        ComposeNodeUpdater.reconcile(composer, block);
    }

    /** `Spacer(modifier)`. */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeNodeUpdater.spacer(composer, modifier);
    }
}
