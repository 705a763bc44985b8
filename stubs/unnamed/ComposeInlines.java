// Alias layer: the names under which the first commit calls androidx.compose.runtime.Updater (an R8
// outline of two of its calls); each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInlines {
    private ComposeInlines() {
    }

    /** `set(keyHash, setKeyHash)` then `reconcile(hook)`. */
    public static void setKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Function2<?, ?, ?> setKeyHash,
            androidx.compose.runtime.Composer composer2, Function1<?, ?> hook) {
        Updaters.set(composer, setKeyHash, keyHash);
        Updaters.reconcile(composer2, hook);
    }
}
