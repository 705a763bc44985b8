// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it. This is the one adapter object that carries all of them.
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.ArrayDeque;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the real Composer by delegating to it, and every composer alias of the tree. The
 * lowered code closes groups with a generic end(isNode); the adapter keeps the kind of each group
 * opened through it so that end(false) ends the right real group. The fields of the aliases
 * (compoundKeyHash/T, inserting/S) are refreshed after each call.
 */
public final class ComposerAdapter extends ComposerCore {
    private enum Kind { REPLACE, MOVABLE, REUSABLE, NODE, DEFAULTS, RESTART, PROVIDER, PROVIDERS }

    public final androidx.compose.runtime.Composer real;
    private final ArrayDeque<Kind> groups = new ArrayDeque<>();

    private ComposerAdapter(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    /** The adapter over [composer]: the composer itself when it already is one. */
    public static ComposerAdapter wrap(Object composer) {
        // An adapter passed in is returned unchanged, so wrapping twice never stacks adapters or
        // splits the group stack.
        if (composer instanceof ComposerAdapter) return (ComposerAdapter) composer;
        return new ComposerAdapter((androidx.compose.runtime.Composer) composer);
    }

    private void refresh() {
        long hash = real.getCompositeKeyHashCode();
        boolean ins = real.getInserting();
        compoundKeyHash = hash;
        this.hash = hash;
        T = hash;
        inserting = ins;
        S = ins;
    }

    private void opened(Kind kind) { groups.push(kind); refresh(); }

    private void closed(Kind kind) {
        // A close whose kind does not match the top of the stack leaves the stack as it is, and
        // only the alias fields are refreshed.
        if (!groups.isEmpty() && groups.peek() == kind) groups.pop();
        refresh();
    }

    /** The generic end of the lowered code: ends the last group opened here, a node when isNode. */
    @Override public void p(boolean isNode) {
        // With no group recorded here, isNode alone picks the end: true ends a node and false ends
        // a replace group. Otherwise the top recorded kind decides and isNode is ignored.
        Kind kind = groups.isEmpty() ? (isNode ? Kind.NODE : Kind.REPLACE) : groups.peek();
        switch (kind) {
            case MOVABLE: endMovableGroup(); break;
            case REUSABLE: endReusableGroup(); break;
            case NODE: endNode(); break;
            case DEFAULTS: endDefaults(); break;
            case PROVIDER: endProvider(); break;
            case PROVIDERS: endProviders(); break;
            default: endReplaceGroup(); break;
        }
    }

    /**
     * Each call builds a new LocalMapAdapter over the real composer's current map.
     */
    @Override public LocalMapAdapter l() { return new LocalMapAdapter(real.getCurrentCompositionLocalMap()); }

    // Restart groups: the adapter stays the composer, and the scope handed back wraps the block
    // the lowered code stores in it.
    @Override public ComposerAdapter startRestartGroup(int key) {
        real.startRestartGroup(key);
        opened(Kind.RESTART);
        return this;
    }

    @Override public ScopeGiven endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        closed(Kind.RESTART);
        // A null scope from the real composer stays null. Any other scope is wrapped in ScopeGiven
        // rather than returned as is.
        return scope == null ? null : new ScopeGiven(scope);
    }

    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); opened(Kind.REPLACE); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); closed(Kind.REPLACE); }
    @SuppressWarnings("deprecation")
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); opened(Kind.REPLACE); }
    @SuppressWarnings("deprecation")
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); closed(Kind.REPLACE); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); opened(Kind.MOVABLE); }
    @Override public void endMovableGroup() { real.endMovableGroup(); closed(Kind.MOVABLE); }
    @Override public void startDefaults() { real.startDefaults(); opened(Kind.DEFAULTS); }
    @Override public void endDefaults() { real.endDefaults(); closed(Kind.DEFAULTS); }
    @Override public void startNode() { real.startNode(); opened(Kind.NODE); }
    @Override public void startReusableNode() { real.startReusableNode(); opened(Kind.NODE); }
    @Override public void endNode() { real.endNode(); closed(Kind.NODE); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); opened(Kind.REUSABLE); }
    @Override public void endReusableGroup() { real.endReusableGroup(); closed(Kind.REUSABLE); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); opened(Kind.PROVIDERS); }
    @Override public void endProviders() { real.endProviders(); closed(Kind.PROVIDERS); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); opened(Kind.PROVIDER); }
    @Override public void endProvider() { real.endProvider(); closed(Kind.PROVIDER); }

    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); refresh(); }
    @Override public void useNode() { real.useNode(); refresh(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); refresh(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); refresh(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); refresh(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); refresh(); }

    /**
     * Remembering, change checks and the members below forward without a refresh, so the alias
     * hash and inserting fields keep the values from the last group or node call.
     */
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
