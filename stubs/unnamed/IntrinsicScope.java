// Alias layer: the names under which the first commit calls androidx.compose.ui.layout's
// IntrinsicMeasureScope; each hands on to it.
package unnamed;

/** An IntrinsicMeasureScope: its layout direction. */
public interface IntrinsicScope {
    Direction getLayoutDirection();
}
