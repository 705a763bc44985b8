// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's getters as FlareButtonsKt, FlareInputFieldsKt and the dialogs name them. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory nodeConstructor = ComposeNodeFactory.constructor;
    public static final ComposeNodeFactory.Constructor constructor = ComposeNodeFactory.constructor;
    public static final NodeSetter setMeasurePolicy = new Setter(ComposeNodeFactory.setMeasurePolicy);
    public static final NodeSetter setLocalMap = new Setter(ComposeNodeFactory.setLocalMap);
    public static final Function2<?, ?, kotlin.Unit> setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
    public static final Function1<?, kotlin.Unit> applyCompositeKeyHash = ComposeNodeFactory.applyCompositeKeyHash;
    public static final NodeSetter setModifier = new Setter(ComposeNodeFactory.setModifier);
    public static final NodeSetter setPolicy = new Setter(ComposeNodeFactory.setMeasurePolicy);
    public static final NodeSetter setLocals = new Setter(ComposeNodeFactory.setLocalMap);
    public static final NodeSetter setKeyHash = new Setter(ComposeNodeFactory.setCompositeKeyHash);
    public static final Hook keyHashHook = new Hook(ComposeNodeFactory.applyCompositeKeyHash);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Setter implements NodeSetter, mc, Wraps {
        private final Function2 real;

        Setter(Function2<?, ?, ?> real) { this.real = real; }

        @Override public Object invoke(Object node, Object value) { return real.invoke(node, value); }
        @Override public Object real() { return real; }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Hook implements KeyHashHook, NodeHook, KeyHashSetter, p6, Wraps {
        private final Function1 real;

        Hook(Function1<?, kotlin.Unit> real) { this.real = real; }

        @Override public Object invoke(Object node) { return real.invoke(node); }
        @Override public Object real() { return real; }
    }
}
