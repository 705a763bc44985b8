// Alias layer: the names under which the first commit calls
// androidx.compose.ui.layout.IntrinsicMeasurable (the plainest type, with the members called).
package unnamed;

/** An IntrinsicMeasurable: its intrinsic sizes. */
public interface SizedMeasurable {
    int minIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);
}
