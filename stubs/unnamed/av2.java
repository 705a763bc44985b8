// Alias layer: the names under which the first commit calls androidx.compose.runtime.State; each
// hands on to it.
package unnamed;

/** State under its minified name (see StateValue, which carries it; a Color comes out as cw). */
public interface av2 {
    Object getValue();
}
