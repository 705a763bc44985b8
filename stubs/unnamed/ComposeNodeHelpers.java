// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater's
// key-hash step (set the hash, then reconcile the hook) in the setup steps; each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {
    }

    /** `set(keyHash, setKeyHash)` then `reconcile(hook)`. */
    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Function2<?, ?, ?> setKeyHash,
            androidx.compose.runtime.Composer composer2, Function1<?, ?> hook) {
        ComposeHashUtils.v(keyHash, composer, setKeyHash, composer2, hook);
    }

    /** The same step, the hook typed as WizardStepperKt types it. */
    public static void setCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Function2<?, ?, ?> setKeyHash,
            androidx.compose.runtime.Composer composer2, SetComposeInit hook) {
        ComposeHashUtils.v(keyHash, composer, setKeyHash, composer2, (Function1<?, ?>) hook);
    }
}
