// Alias layer: the names under which the first commit calls kotlinx.coroutines.DisposableHandle;
// each hands on to it.
package unnamed;

/** A registration that dispose releases. */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
