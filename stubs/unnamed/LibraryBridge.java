// Alias layer helper: the library members the aliases hand on to that Kotlin code cannot call
// (@PublishedApi internal, or composables called with an explicit composer), called from Java.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

final class LibraryBridge {
    private LibraryBridge() {
    }

    static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) {
        return ComposedModifierKt.materializeModifier(c, m);
    }

    static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, c, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed);
    }

    static void spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) {
        SpacerKt.Spacer(m, c, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void launchedEffect(androidx.compose.runtime.Composer c, kotlin.jvm.functions.Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, c, 0);
    }

    static void box(androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer c, int changed) {
        BoxKt.Box(m, c, changed);
    }

    static Object rowScopeInstance() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer c,
            int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, c, changed, defaults);
    }

    static Object columnScopeInstance() {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    }

    static Object boxScopeInstance() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }
}
