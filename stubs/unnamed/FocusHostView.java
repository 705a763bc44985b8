// Alias layer: the names under which the first commit calls androidx.compose.ui.platform.AndroidComposeView's
// focus request (the class is internal to the library); library-internal, so the plainest type.
package unnamed;

import android.graphics.Rect;

/** A view that takes a focus request with a direction and the previously focused rect. */
public interface FocusHostView {
    boolean requestFocus(int direction, Rect previouslyFocusedRect);
}
