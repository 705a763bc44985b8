// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer interface as a parameter type (see ComposerAdapter). */
public interface BaseComposer extends androidx.compose.runtime.Composer {
}
