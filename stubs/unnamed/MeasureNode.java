// Alias layer: the names under which the first commit's copy of foundation's ScrollNode calls
// androidx.compose.ui.node.LayoutModifierNode's measure and intrinsics, in their compiled form
// (library-internal shape, so the plainest type).
package unnamed;

/** A node that measures its child and answers its intrinsic sizes. */
public interface MeasureNode {
    LayoutResult measure_3p2s80s(LayoutMeasureScope scope, ChildMeasurable measurable, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, SizedMeasurable measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, SizedMeasurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, SizedMeasurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, SizedMeasurable measurable, int width);
}
