/*
 * Makes one child scrollable along a single axis chosen by vertical, which governs measuring,
 * intrinsics and semantics alike. measure lets the child grow unbounded along that axis, sizes
 * this node within the incoming constraints, and writes overflow, viewport and content sizes into
 * the shared ScrollStateHolder, so state must be set before measuring. applySemantics marks the
 * node as a traversal group and exposes a scroll range built from two ScrollValueProvider objects
 * under the vertical or horizontal key.
 */
package unnamed;

public final class ScrollableNode extends SemanticsModifier implements MeasureNode, SemanticsApplier {
    public boolean vertical;
    public ScrollStateHolder state;

    @Override
    public final void applySemantics(SemanticsScope semanticsPropertyReceiver) {
        PropertyRef[] properties = SemanticsProps.properties;
        PropertyRef traversalProperty = properties[6];
        semanticsPropertyReceiver.set(SemanticsKeys.traversalGroup, Boolean.TRUE);
        ScrollValueProvider valueProvider = new ScrollValueProvider(this, 0);
        AxisRange axisRange = new AxisRange(valueProvider, new ScrollValueProvider(this, 1));
        if (this.vertical) {
            PropertyRef verticalProperty = properties[13];
            semanticsPropertyReceiver.set(SemanticsKeys.verticalScrollRange, axisRange);
            return;
        }
        PropertyRef horizontalProperty = properties[12];
        semanticsPropertyReceiver.set(SemanticsKeys.horizontalScrollRange, axisRange);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, SizedMeasurable measurable, int i) {
        // Along the scroll axis the intrinsic query gets Integer.MAX_VALUE: the width argument i
        // is forwarded only for vertical scrolling, while a horizontal scroller passes MAX_VALUE
        // instead.
        return measurable.maxIntrinsicHeight(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, SizedMeasurable measurable, int i) {
        // Same rule as above: the height argument i is forwarded only for horizontal scrolling.
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final LayoutResult measure_3p2s80s(LayoutMeasureScope measureScope, ChildMeasurable measurable, long constraints) {
        int maxHeight;
        long initialConstraints = constraints;
        ModifierUtils.checkScrollConstraints(initialConstraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        if (this.vertical) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = ConstraintsUtil.getMaxHeight(constraints);
        }
        // The child gets Integer.MAX_VALUE as its bound along the scroll axis, so it can be taller
        // (vertical) or wider (horizontal) than this node.
        MeasuredChild placeable = measurable.measure(ConstraintsUtil.copy(initialConstraints, 0,
                this.vertical ? ConstraintsUtil.getMaxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        // This node's own size is the child's size clamped to the max constraints on each axis.
        int width = ConstraintsUtil.getMaxWidth(constraints);
        int placeableWidth = placeable.width;
        if (placeableWidth <= width) {
            width = placeableWidth;
        }
        int height = ConstraintsUtil.getMaxHeight(constraints);
        int placeableHeight = placeable.height;
        if (placeableHeight <= height) {
            height = placeableHeight;
        }
        // The overflow along the scroll axis is never negative, because width and height were
        // clamped to at most the child's size. Example: vertical, max height 500 and child height
        // 1200 give height 500 and side 700.
        int verticalSide = placeable.height - height;
        int side = placeable.width - width;
        if (this.vertical) {
            side = verticalSide;
        }
        IntState maxValue = this.state.maxValue;
        IntState value = this.state.value;
        maxValue.setInt(side);
        // The read observer is saved and the snapshot made non-observable so the clamp does not
        // record a read of value; finally restores them even if the clamp throws. Example: with
        // side 700, a stored position of 900 becomes 700.
        StateSnapshot snapshot = SnapshotHelpers.currentSnapshot();
        ActionHandler readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        StateSnapshot previous = SnapshotHelpers.makeCurrentNonObservable(snapshot);
        try {
            // Clamp the scroll position without recording a state read.
            if (value.getInt() > side) {
                value.setInt(side);
            }
        } finally {
            SnapshotHelpers.restoreNonObservable(snapshot, previous, readObserver);
        }
        IntState viewportSize = this.state.viewportSize;
        // Viewport and content sizes are recorded along the scroll axis only.
        viewportSize.setInt(this.vertical ? height : width);
        IntState contentSize = this.state.contentSize;
        contentSize.setInt(this.vertical ? placeable.height : placeable.width);
        PlaceBlock placeBlock = new PlaceBlock(this, side, 2, placeable);
        return measureScope.layout(width, height, NoAlignmentLines.INSTANCE, placeBlock);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, SizedMeasurable measurable, int i) {
        return measurable.minIntrinsicHeight(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, SizedMeasurable measurable, int i) {
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }
}
