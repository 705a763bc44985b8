// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.selects.SelectInstance; each hands on to it.
package unnamed;

/** A select expression's instance, as a clause registers with it. */
public interface SelectInstance extends kotlinx.coroutines.selects.SelectInstance<Object> {
}
