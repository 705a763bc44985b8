// Alias layer: the names under which the first commit calls
// androidx.core.view.AccessibilityDelegateCompat; each hands on to it.
package unnamed;

/** An accessibility delegate, wrapping the platform's one where a view has it. */
public class AccessibilityDelegateWrapper extends androidx.core.view.AccessibilityDelegateCompat {
    public AccessibilityDelegateWrapper() {
        super();
    }

    public AccessibilityDelegateWrapper(android.view.View.AccessibilityDelegate delegate) {
        super(delegate);
    }
}
