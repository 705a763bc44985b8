// Alias layer: the names under which the first commit calls
// androidx.core.view.AccessibilityDelegateCompat.AccessibilityDelegateAdapter; each hands on to it.
package unnamed;

/** The platform delegate that hands on to a compat [wrapper]. */
public class PlatformDelegateBridge extends android.view.View.AccessibilityDelegate {
    public AccessibilityDelegateWrapper wrapper;
}
