// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposeNodeFactory {
    private ComposeNodeFactory() {
    }

    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;

    public static final Constructor constructor = new Constructor(NODE.getConstructor());
    public static final Constructor create = constructor;
    public static final Setter setMeasurePolicy = new Setter(NODE.getSetMeasurePolicy());
    /**
     * Wraps SetResolvedCompositionLocals, the companion's setter for the node's composition-local
     * map.
     */
    public static final Setter setLocalMap = new Setter(NODE.getSetResolvedCompositionLocals());
    public static final Setter setLocals = setLocalMap;
    public static final Setter setCompositeKeyHash = new Setter(NODE.getSetCompositeKeyHash());
    public static final Setter setKeyHash = setCompositeKeyHash;
    /**
     * Wraps the companion's ApplyOnDeactivatedNodeAssertion, so invoking it under any of the
     * key-hash names given here and below runs that assertion on the node rather than setting a
     * key hash.
     */
    public static final Hook applyCompositeKeyHash = new Hook(NODE.getApplyOnDeactivatedNodeAssertion());
    public static final Hook applyHook = applyCompositeKeyHash;
    public static final Hook reconcileAction = applyCompositeKeyHash;
    public static final Setter setModifier = new Setter(NODE.getSetModifier());
    /** The referral card's names: SetResolvedCompositionLocals, SetCompositeKeyHash, ApplyOnDeactivatedNodeAssertion. */
    public static final Setter setCompositionContext = setLocalMap;
    public static final Setter setCompoundKeyHash = setCompositeKeyHash;
    public static final Hook reconcileNode = applyCompositeKeyHash;
    /** The account cards' names. */
    public static final Constructor createNode = constructor;
    public static final Hook setInit = applyCompositeKeyHash;

    /** FlareContainersKt's names: the constructor and the setters. */
    public static final Constructor b = constructor;
    public static final NodeSetter c = setModifier;
    public static final NodeSetter d = setLocalMap;
    public static final NodeSetter e = setMeasurePolicy;
    public static final NodeSetter f = setCompositeKeyHash;
    public static final KeyHashSetter g = applyCompositeKeyHash;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Setter implements NodeSetter, SetComposeValue, Wraps {
        private final Function2 real;

        Setter(Function2<?, ?, ?> real) { this.real = real; }

        @Override public Object invoke(Object node, Object value) { return real.invoke(node, value); }
        @Override public Object real() { return real; }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Hook implements KeyHashSetter, SetComposeHook, SetComposeInit, NodeInitializer, p6, Wraps {
        private final Function1 real;

        Hook(Function1<?, kotlin.Unit> real) { this.real = real; }

        @Override public Object invoke(Object node) { return real.invoke(node); }
        @Override public Object real() { return real; }
    }

    public static final class Constructor extends ComposeNodeFactory implements SetComposeInit, ComposeApplier, NodeFactory, NodeConstructor, g10, Wraps {
        private final Function0<?> real;

        Constructor(Function0<?> real) { this.real = real; }

        @Override public Object invoke() { return real.invoke(); }
        @Override public Object real() { return real; }
    }
}
