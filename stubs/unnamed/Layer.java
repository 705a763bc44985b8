// Alias layer: the layer a LayerOwner holds (unidentified, library-internal), so the plainest type
// with the member its copy calls.
package unnamed;

/** A layer and the block (taking its state) that it runs, or null. */
public class Layer {
    private ActionHandler block;

    public Layer(ActionHandler block) {
        this.block = block;
    }

    public ActionHandler getBlock() {
        return block;
    }
}
