// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer as FlareTextComponentsKt names it; endRestartGroup typed ScopeGiven. */
public abstract class ComposeContext extends Composer2 {
    @Override public abstract ScopeGiven endRestartGroup();
}
