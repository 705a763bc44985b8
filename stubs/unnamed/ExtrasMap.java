// Alias layer: the names under which the first commit calls
// androidx.lifecycle.viewmodel.CreationExtras; each hands on to it.
package unnamed;

/** Creation extras: the values kept in [map] by key. */
public abstract class ExtrasMap {
    public final java.util.LinkedHashMap map = new java.util.LinkedHashMap();

    public abstract Object get(ExtrasKey key);
}
