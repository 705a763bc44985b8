// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer interface under its minified name. */
public interface s00 extends Composer, ComposerApi {
}
