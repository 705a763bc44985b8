// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer interface as parameters name it. */
public interface Composer extends androidx.compose.runtime.Composer {
}
