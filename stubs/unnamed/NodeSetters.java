// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's getters as FlareButtonsKt names them (see ComposeNodeFactory). */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory nodeConstructor = (NodeFactory) ComposeNodeFactory.constructor;
    public static final Function2<?, ?, kotlin.Unit> setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
    public static final Function2<?, ?, kotlin.Unit> setLocalMap = ComposeNodeFactory.setLocalMap;
    public static final Function2<?, ?, kotlin.Unit> setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
    public static final Function1<?, kotlin.Unit> applyCompositeKeyHash = ComposeNodeFactory.applyCompositeKeyHash;
    public static final Function2<?, ?, kotlin.Unit> setModifier = ComposeNodeFactory.setModifier;
}
