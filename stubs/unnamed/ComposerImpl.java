// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/**
 * The composer as FlareContainersKt and the dialogs name it: uy0's members, with t() typed
 * RestartScope, and the real member names with fields compoundKeyHash and inserting.
 */
public abstract class ComposerImpl extends uy0 {
    @Override public RestartScope t() { return (RestartScope) endRestartGroup(); }

    /** compositeKeyHashCode, refreshed by the adapter after each call. */
    public long compoundKeyHash;
    /** inserting, refreshed by the adapter after each call. */
    public boolean inserting;

    /** shouldExecute with its arguments in the real order reversed. */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedLong(long value) { return changed(value); }
    public boolean changedRef(Object value) { return changed(value); }
    /** `consume` of a local held under the tree's name. */
    public Object consume(CompositionLocal local) { return local.wrap(consume((androidx.compose.runtime.CompositionLocal<?>) local.real)); }
    public boolean defaultsInvalid() { return getDefaultsInvalid(); }
    public LocalMapAdapter currentLocalMap() { return l(); }
    public LocalMapAdapter currentCompositionLocalMap() { return l(); }
    public LocalMapAdapter getCurrentCompositionLocalScope() { return l(); }
    /** createNode of a constructor the tree types under another name (its value is the real Function0 alias). */
    public void createNode(Object factory) { createNode((kotlin.jvm.functions.Function0<?>) factory); }
    /** The generic end: ends the last group the lowered code opened, a node when isNode. */
    public void end(boolean isNode) { p(isNode); }
    public void endGroup(boolean isNode) { p(isNode); }
    @Override public abstract RestartScope endRestartGroup();
}
