// Alias layer: the names under which the first commit calls androidx.compose.runtime.ScopeUpdateScope
// (the restart scope endRestartGroup returns); each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope as the setup steps type it: they store their restart block in block. */
public abstract class RecomposeScope extends ComposeScope2 {
    public Function2<Object, Object, Object> block;

    protected RecomposeScope(androidx.compose.runtime.ScopeUpdateScope real) { super(real); }

    @Override protected Function2<Object, Object, Object> given() { return block != null ? block : super.given(); }
}
