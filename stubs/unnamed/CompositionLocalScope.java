// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.CompositionLocalMap; each hands on to it.
package unnamed;

/** The current composition-local map as the account cards type it (see LocalMapAdapter). */
public interface CompositionLocalScope {
}
