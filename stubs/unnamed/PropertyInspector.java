// Alias layer: the names under which the first commit calls androidx.compose.ui.platform.InspectorInfo;
// each hands on to it.
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

/** An `InspectorInfo` (final in the library, so held). */
public final class PropertyInspector {
    public final InspectorInfo real;

    public PropertyInspector(InspectorInfo real) {
        this.real = real;
    }
}
