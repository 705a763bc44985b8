// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.selects.SelectImplementation.ClauseData; each hands on to it.
package unnamed;

/** The parameter a select clause was registered with (the library types it Any?). */
public interface EffectData {
}
