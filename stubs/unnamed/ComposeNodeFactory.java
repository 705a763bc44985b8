// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeFactory {
    private ComposeNodeFactory() {
    }

    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;

    public static final Constructor constructor = new Constructor(NODE.getConstructor());
    public static final Constructor create = constructor;
    public static final SetComposeValue setMeasurePolicy = new Setter(NODE.getSetMeasurePolicy());
    public static final Function2<?, ?, kotlin.Unit> setLocalMap = NODE.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, kotlin.Unit> setCompositeKeyHash = NODE.getSetCompositeKeyHash();
    public static final Function2<?, ?, kotlin.Unit> setKeyHash = setCompositeKeyHash;
    public static final Function1<?, kotlin.Unit> applyCompositeKeyHash = NODE.getApplyOnDeactivatedNodeAssertion();
    public static final Function1<?, kotlin.Unit> reconcileAction = applyCompositeKeyHash;
    public static final SetComposeValue setModifier = new Setter(NODE.getSetModifier());
    /** The referral card's names: SetResolvedCompositionLocals, SetCompositeKeyHash, ApplyOnDeactivatedNodeAssertion. */
    public static final SetComposeValue setCompositionContext = new Setter(setLocalMap);
    public static final SetComposeValue setCompoundKeyHash = new Setter(setCompositeKeyHash);
    public static final p6 reconcileNode = new Hook(applyCompositeKeyHash);

    /** FlareContainersKt's names: the constructor and the setters. */
    public static final Constructor b = constructor;
    public static final NodeSetter c = new Setter(setModifier);
    public static final NodeSetter d = new Setter(setLocalMap);
    public static final NodeSetter e = new Setter(setMeasurePolicy);
    public static final NodeSetter f = new Setter(setCompositeKeyHash);
    public static final KeyHashSetter g = new Hook(applyCompositeKeyHash);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Setter implements SetComposeValue, Wraps {
        private final Function2 real;

        Setter(Function2<?, ?, ?> real) { this.real = real; }

        @Override public Object invoke(Object node, Object value) { return real.invoke(node, value); }
        @Override public Object real() { return real; }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Hook implements KeyHashSetter, p6, Wraps {
        private final Function1 real;

        Hook(Function1<?, kotlin.Unit> real) { this.real = real; }

        @Override public Object invoke(Object node) { return real.invoke(node); }
        @Override public Object real() { return real; }
    }

    public static final class Constructor implements ComposeApplier, NodeFactory, NodeConstructor, g10, Wraps {
        private final Function0<?> real;

        Constructor(Function0<?> real) { this.real = real; }

        @Override public Object invoke() { return real.invoke(); }
        @Override public Object real() { return real; }
    }
}
