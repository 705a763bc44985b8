// Alias layer: the names under which the first commit calls androidx.compose.ui.Alignment; each hands on to it.
package unnamed;

/** Alignment.Vertical as the dialogs name it (see VerticalAlignment). */
public interface RowAlignment extends androidx.compose.ui.Alignment.Vertical {
}
