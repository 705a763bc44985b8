// Alias layer: the names under which the first commit calls androidx.compose.runtime.CompositionLocalMap; each hands on to it.
package unnamed;

/** A name of the current composition-local map (see LocalMapAdapter). */
public interface LocalValueMap  {
}
