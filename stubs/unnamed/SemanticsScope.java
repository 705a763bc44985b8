// Alias layer: the names under which the first commit calls
// androidx.compose.ui.semantics.SemanticsPropertyReceiver (as the copied ScrollNode names it); each
// hands on to it.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** `SemanticsPropertyReceiver`, under ScrollableNode's name. */
public interface SemanticsScope extends SemanticsReceiver {
    /** `set(key, range)`, for a scroll-range key the tree holds under its own name. */
    default void set(ScrollRangeKey key, AxisRange range) {
        set(key.real, range.real);
    }

    /** The receiver under this name. */
    static SemanticsScope of(SemanticsReceiver receiver) {
        if (receiver instanceof SemanticsScope) {
            return (SemanticsScope) receiver;
        }
        return new SemanticsScope() {
            @Override
            public <T> void set(SemanticsPropertyKey<T> key, T value) {
                receiver.set(key, value);
            }
        };
    }
}
