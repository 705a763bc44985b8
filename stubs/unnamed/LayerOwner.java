// Alias layer: the name under which the first commit calls what places content with a layer
// (unidentified, library-internal), so the plainest type with the field its copy reads.
package unnamed;

/** Holds the layer that content is placed with. */
public class LayerOwner {
    public Layer layer;
}
