// Alias layer: the names under which the first commit calls androidx.compose.runtime.ScopeUpdateScope
// (the restart scope endRestartGroup returns); each hands on to it.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope: the lowered code stores its restart block in a field (d here, updateBlock,
 * block in the subclasses) instead of calling updateScope; the real scope runs whichever is set,
 * with the composer it gets wrapped in the adapter.
 */
public abstract class xc2 implements ScopeUpdateScope {
    public Function2<Object, Object, Object> d;
    private final ScopeUpdateScope real;

    protected xc2(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2<Object, Object, Object> block = given();
            if (block != null) block.invoke(ComposerAdapter.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    /** The block the lowered code stored. */
    protected Function2<Object, Object, Object> given() { return d; }

    @Override public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
