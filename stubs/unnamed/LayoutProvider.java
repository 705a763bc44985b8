// Alias layer: the names under which the first commit calls kotlin's Function0 as the selection
// controller's layout-coordinates getter; it hands on to it.
package unnamed;

/** `() -> LayoutCoordinates?`. */
public interface LayoutProvider extends kotlin.jvm.functions.Function0<Object> {
}
