// Alias layer: the names under which the first commit calls
// androidx.lifecycle.viewmodel.CreationExtras.Empty; each hands on to it.
package unnamed;

/** The creation extras that hold nothing. */
public final class ExtrasDefaults extends ExtrasMap {
    public static final ExtrasDefaults EMPTY = new ExtrasDefaults();

    @Override
    public Object get(ExtrasKey key) {
        return null;
    }
}
