// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer interface as ProfileSectionContent's parameter names it. */
public interface UiComposer extends androidx.compose.runtime.Composer {
}
