// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout.Arrangement; each hands on to it.
package unnamed;

/** Arrangement.Vertical as EditSubscriptionDialogKt names it. */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
    /** SelectionAdjustment.None, merged into this holder by R8 (AdjustmentMode). */
    AdjustmentMode defaultMode = new AdjustmentMode() {};
}
