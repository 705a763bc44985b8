// Alias layer: the names under which the first commit calls androidx.core.view.ViewCompat; each
// hands on to it.
package unnamed;

/** A view's accessibility delegate and the change notice of its state. */
public final class ViewAccessibility {
    public static android.view.View.AccessibilityDelegate getDelegate(android.view.View view) {
        return android.os.Build.VERSION.SDK_INT >= 29 ? view.getAccessibilityDelegate() : null;
    }

    public static void setDelegate(android.view.View view, AccessibilityDelegateWrapper delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void notifyChanged(android.view.View view, int changeType) {
        if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
