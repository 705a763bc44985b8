// Alias layer: the name under which the first commit calls a foundation node that holds a shape and
// a clip flag (unidentified, library-internal), so the plainest type with the fields its element sets.
package unnamed;

/** A node holding the shape and clip flag that its element gives it. */
public final class SelectableNode extends SemanticsModifier {
    public ShapeSpec shape;
    public boolean clip;
}
