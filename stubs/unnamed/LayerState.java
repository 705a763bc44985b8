// Alias layer: the state a LayerNode keeps (unidentified, library-internal), so the plainest type with
// the fields its copy sets.
package unnamed;

/** Whether the layer is active, and its start and end positions (packed). */
public final class LayerState {
    public boolean active;
    public long start;
    public long end;
}
