// Alias layer: the names under which the first commit calls androidx.compose.ui.layout's
// LayoutCoordinates, as the selection controller reads them.
package unnamed;

/** LayoutCoordinates: whether they are attached. */
public interface AttachedLayout {
    boolean isAttached();
}
