// Alias layer: the names under which the first commit calls androidx.compose.ui.Alignment; each hands on to it.
package unnamed;

/** Alignment.Horizontal as EditSubscriptionDialogKt names it. */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
    /** `align(size, space, layoutDirection)` with the direction under the tree's name. */
    default int align(int size, int space, Direction layoutDirection) {
        return align(size, space, layoutDirection.real);
    }
}
