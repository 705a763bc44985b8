// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer interface as FlareInputFieldsKt's parameters and ProfilesScreenContent name it. */
public interface ComposerApi extends androidx.compose.runtime.Composer {
}
