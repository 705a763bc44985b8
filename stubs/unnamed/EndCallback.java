// Alias layer: the names under which the first commit calls the selection registrar's
// onSelectionUpdateEndCallback (a kotlin Function0); it hands on to it.
package unnamed;

/** `() -> Unit`. */
public interface EndCallback extends kotlin.jvm.functions.Function0<Object> {
}
