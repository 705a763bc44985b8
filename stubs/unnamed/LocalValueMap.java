// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.CompositionLocalMap; each hands on to it.
package unnamed;

/** The current composition-local map as the dialogs name it (see LocalMapAdapter). */
public interface LocalValueMap {
}
