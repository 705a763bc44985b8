// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.CompositionLocalMap; each hands on to it.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** The current composition-local map, under every name the lowered code types it with. */
public final class LocalMapAdapter implements androidx.compose.runtime.CompositionLocalMap, Wraps,
        LocalMap, CompositionContext, ScopeContext, a52, LocalsMap, LocalValuesMap, LocalValueMap,
        CompositionLocals, unnamed.CompositionLocalMap, CompositionLocalScope {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public LocalMapAdapter(androidx.compose.runtime.CompositionLocalMap real) { this.real = real; }

    @Override public <T> T get(CompositionLocal<T> key) { return real.get(key); }
    @Override public Object real() { return real; }
}
