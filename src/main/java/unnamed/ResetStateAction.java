/*
 * Resets a node's layer state and notifies the owner's layer block. invoke marks the state
 * inactive, writes the stored start and end values, then passes the state to the block if one is
 * set.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStateAction extends ArityFunction implements ClickHandler {
    public final LayerNode $measureScope;
    public final long $onClick2;
    public final long $onClick;
    public final LayerOwner $this_placeWithLayer;

    public ResetStateAction(LayerNode measureScope, long start, long end, LayerOwner owner) {
        super(0);
        $measureScope = measureScope;
        $onClick2 = start;
        $onClick = end;
        $this_placeWithLayer = owner;
    }

    @Override
    public final Object invoke() {
        // All three fields are written before the block runs, so the block sees the new start and
        // end values.
        $measureScope.getLayerState().active = false;
        $measureScope.getLayerState().start = $onClick2;
        $measureScope.getLayerState().end = $onClick;
        ActionHandler layerBlock = $this_placeWithLayer.layer.getBlock();
        if (layerBlock != null) {
            layerBlock.invoke($measureScope.getLayerState());
        }
        return Unit.INSTANCE;
    }
}
