// Alias layer: the names under which the first commit calls the selection registrar's
// onSelectionUpdateStartCallback (a kotlin Function4); it hands on to it.
package unnamed;

/** `(isInTouchMode, layoutCoordinates, rawPosition, adjustment) -> Unit`. */
public interface StartCallback extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
