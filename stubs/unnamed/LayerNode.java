// Alias layer: the name under which the first commit calls a library node that keeps a layer's
// state (unidentified, library-internal), so the plainest type with the member its copy calls.
package unnamed;

/** A node that owns one {@link LayerState}. */
public class LayerNode {
    private final LayerState layerState = new LayerState();

    public LayerState getLayerState() {
        return layerState;
    }
}
