// Alias layer: the names under which the first commit calls
// androidx.compose.ui.node.SemanticsModifierNode's applySemantics; library-internal form, so the
// plainest type.
package unnamed;

/** A node that adds its semantics to a receiver. */
public interface SemanticsApplier {
    void applySemantics(SemanticsReceiver receiver);
}
