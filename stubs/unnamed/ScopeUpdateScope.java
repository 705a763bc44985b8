// Alias layer: the names under which the first commit calls androidx.compose.runtime.ScopeUpdateScope
// (the restart scope endRestartGroup returns); each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope as WizardStepperKt types it: it stores its restart block in updateScope. */
public abstract class ScopeUpdateScope extends xc2 {
    public Function2<Object, Object, Object> updateScope;

    protected ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) { super(real); }

    @Override protected Function2<Object, Object, Object> given() { return updateScope != null ? updateScope : super.given(); }
}
