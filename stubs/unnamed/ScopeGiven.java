// Alias layer: the names under which the first commit calls androidx.compose.runtime.ScopeUpdateScope
// (the restart scope endRestartGroup returns); each hands on to it.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** The one restart scope object the adapter hands out; it carries every field name. */
public final class ScopeGiven extends RestartScope {
    public ScopeGiven(ScopeUpdateScope real) { super(real); }
}
