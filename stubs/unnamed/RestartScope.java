// Alias layer: the names under which the first commit calls androidx.compose.runtime.ScopeUpdateScope
// (the restart scope endRestartGroup returns); each hands on to it.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** The restart scope as ComposerImpl's t() and endRestartGroup type it (its block field is RecomposeScope's). */
public abstract class RestartScope extends RecomposeScope {
    protected RestartScope(ScopeUpdateScope real) { super(real); }
}
