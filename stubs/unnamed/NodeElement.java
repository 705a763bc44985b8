// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ModifierNodeElement;
// each hands on to it.
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** A `ModifierNodeElement` that makes and updates a {@link SemanticsModifier} node. */
public abstract class NodeElement extends ModifierNodeElement<SemanticsModifier> {
    /** `inspectableProperties`, with the inspector under the tree's name. */
    public void inspectableProperties(PropertyInspector inspector) {
    }
}
