// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.internal.ConcurrentLinkedListNode; each hands on to it.
package unnamed;

/** The marker of a list node that can be removed once cleaned (internal to kotlinx). */
public interface Removable {
}
