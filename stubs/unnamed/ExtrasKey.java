// Alias layer: the names under which the first commit calls
// androidx.lifecycle.viewmodel.CreationExtras.Key; each hands on to it.
package unnamed;

/** The key of one creation extra. */
public interface ExtrasKey {
}
