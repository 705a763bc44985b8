// Alias layer: the names under which the first commit calls androidx.compose.ui.ComposedModifierKt;
// each hands on to it.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** `materializeModifier(composer, modifier)`. */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return new Modifier(ComposedModifierKt.materializeModifier(composer, Modifier.of(modifier)));
    }
}
