// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasureScope;
// each hands on to it.
package unnamed;

/** A MeasureScope. */
public interface LayoutMeasureScope extends IntrinsicScope {
    /** `layout(width, height, alignmentLines, placementBlock)`. */
    LayoutResult layout(int width, int height, java.util.Map<?, ?> alignmentLines, PlaceBlock placementBlock);
}
