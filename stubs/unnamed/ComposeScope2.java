// Alias layer: the names under which the first commit calls androidx.compose.runtime.ScopeUpdateScope
// (the restart scope endRestartGroup returns); each hands on to it.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public abstract class ComposeScope2 extends unnamed.ScopeUpdateScope {
    public Function2<Object, Object, Object> updateBlock;

    protected ComposeScope2(ScopeUpdateScope real) { super(real); }

    @Override protected Function2<Object, Object, Object> given() { return updateBlock != null ? updateBlock : super.given(); }
}
