/*
 * Describes a node by shape and clip flag. Equality and hashing use both values, create builds a
 * fresh SelectableNode carrying them, and update copies them onto an existing node so it can be
 * reused instead of recreated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class SelectableElement extends NodeElement {
    public final boolean clip;
    public final ShapeSpec shape;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        SelectableElement other = null;
        if (obj instanceof SelectableElement) {
            other = (SelectableElement) obj;
        }
        // shape is compared through Intrinsics.areEqual, which treats two nulls as equal.
        if (other == null || !Intrinsics.areEqual(this.shape, other.shape) || this.clip != other.clip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields so equal elements hash alike; shape must be non-null here.
        return Boolean.hashCode(this.clip) + (this.shape.hashCode() * 31);
    }

    public SelectableElement(ShapeSpec shape, boolean clip) {
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public final void inspectableProperties(PropertyInspector inspector) {
    }

    @Override
    public final SemanticsModifier create() {
        SelectableNode node = new SelectableNode();
        node.shape = this.shape;
        node.clip = this.clip;
        return node;
    }

    @Override
    public final void update(SemanticsModifier node) {
        // The node passed in must be a SelectableNode, or the cast throws ClassCastException.
        SelectableNode selectableNode = (SelectableNode) node;
        selectableNode.shape = this.shape;
        selectableNode.clip = this.clip;
    }
}
