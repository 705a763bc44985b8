// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasureResult
// (the plainest type).
package unnamed;

/** A MeasureResult. */
public interface LayoutResult {
}
