// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.selects.SelectImplementation; each hands on to it.
package unnamed;

/** A select expression (internal to kotlinx) as its clauses read it: [key] is its context. */
public abstract class SlotOwner {
    public TaskContext key;
}
