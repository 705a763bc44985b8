// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.Shape; each
// hands on to it.
package unnamed;

/** A `Shape`, as the selectable element's copy types it. */
public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
