// Alias layer: the names under which the first commit calls
// androidx.compose.foundation.gestures.Orientation's values (Java callers, which cannot see a
// Kotlin typealias); each hands on to it.
package unnamed;

/** `Orientation.Vertical` and `Orientation.Horizontal`. */
public final class Orientation {
    public static final androidx.compose.foundation.gestures.Orientation Vertical =
            androidx.compose.foundation.gestures.Orientation.Vertical;
    public static final androidx.compose.foundation.gestures.Orientation Horizontal =
            androidx.compose.foundation.gestures.Orientation.Horizontal;

    private Orientation() {
    }
}
