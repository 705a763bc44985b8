// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.selects.SelectImplementation.ClauseData; each hands on to it.
package unnamed;

/** The block a select clause runs (the library types it Any). */
public interface CoroutineLambda {
}
