// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout.Arrangement; each hands on to it.
package unnamed;

/** Arrangement.Horizontal as EditSubscriptionDialogKt names it (see RowArrangement). */
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
