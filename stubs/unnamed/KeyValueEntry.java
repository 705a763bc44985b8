// Alias layer: the names under which the first commit calls
// kotlin.jvm.internal.markers.KMutableMap.Entry; each hands on to it.
package unnamed;

/** The marker of a mutable map entry. */
public interface KeyValueEntry extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
