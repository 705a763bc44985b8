// Alias layer: the names under which the first commit calls androidx.navigation.NavBackStackEntry;
// each hands on to it.
package unnamed;

/** The back-stack entry a route's content gets, as the settings pages type it (see NavEntryHolder). */
public interface LayoutDirectionHolder {
}
