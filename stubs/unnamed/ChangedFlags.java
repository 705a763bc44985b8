// Alias layer: the names under which the first commit calls androidx.compose.runtime.RecomposeScopeImplKt;
// each hands on to it.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** `updateChangedFlags(flags)`. */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
