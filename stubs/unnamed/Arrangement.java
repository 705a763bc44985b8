// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout's
// Arrangement and BoxKt (one R8 holder); each hands on to it.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

public final class Arrangement {
    private Arrangement() {
    }

    /** `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)`. */
    public static MeasurePolicyAdapter measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyAdapter(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
