// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer as ProfilesScreenContent names it. */
public interface RuntimeComposer extends androidx.compose.runtime.Composer {
    boolean shouldExecute(int flags, boolean parametersChanged);
    boolean changedBoolean(boolean value);
    boolean changedInt(int value);
    default boolean changedFloat(float value) { return changed(value); }
    LocalMapAdapter currentLocalMap();
    void endGroup(boolean isNode);
    /** The compound key hash (redeclared, as the lowered code reads it without the runtime's opt-in). */
    @Override int getCompoundKeyHash();
    /** `consume` of a local held under the tree's name. */
    Object consume(CompositionLocal local);
    /** The coroutine context effects launch in (`applyCoroutineContext`). */
    default kotlin.coroutines.CoroutineContext getParentContext() { return getApplyCoroutineContext(); }
}
