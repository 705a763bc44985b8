// Alias layer: the names under which the first commit calls
// androidx.compose.ui.node.SemanticsModifierNode's applySemantics; library-internal form, so the
// plainest type.
package unnamed;

/**
 * A node that adds its semantics to a receiver, which the copies name SemanticsReceiver or
 * SemanticsScope: a node writes one form, and the other hands on to it.
 */
public interface SemanticsApplier {
    default void applySemantics(SemanticsReceiver receiver) {
        applySemantics(SemanticsScope.of(receiver));
    }

    default void applySemantics(SemanticsScope scope) {
        applySemantics((SemanticsReceiver) scope);
    }
}
