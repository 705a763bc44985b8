// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer as FlareContainersKt names it: uy0's members, with t() typed RestartScope. */
public abstract class ComposerImpl extends uy0 {
    @Override public RestartScope t() { return (RestartScope) endRestartGroup(); }
}
