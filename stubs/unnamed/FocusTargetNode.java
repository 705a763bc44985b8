// Alias layer: the names under which the first commit calls androidx.compose.ui.focus.FocusTargetNode's
// requestFocus(direction) (internal to the library); library-internal, so the plainest type.
package unnamed;

/** A focus target that can be asked to take focus from a direction; null when undecided. */
public interface FocusTargetNode {
    Boolean requestFocus(int focusDirection);
}
