// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout.Arrangement; each hands on to it.
package unnamed;

/** Arrangement.Vertical as EditSubscriptionDialogKt names it. */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
