/*
 * Connects an internal numeric focus-direction scheme with Android View focus.
 * toViewFocusDirection and fromViewFocusDirection convert between internal codes 1 to 6 and the
 * View.FOCUS_* constants. requestFocusInDirection uses the converted direction to move focus into
 * a view or one of its descendants, with FocusFinder's help. computeFocusBounds measures a view's
 * focused rectangle relative to a container. The public static scratch array and Rect are shared
 * by every call to computeFocusBounds, so that method must not run on several threads at once.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusHelper {
    /**
     * These values equal Android's View.FOCUS_UP (33), FOCUS_RIGHT (66), FOCUS_LEFT (17) and
     * FOCUS_DOWN (130).
     */
    private static final int TOP = 33;
    private static final int RIGHT = 66;
    private static final int LEFT = 17;
    private static final int BOTTOM = 130;

    /**
     * computeFocusBounds reuses this array and the Rect below instead of allocating on each call,
     * and overwrites their contents every time.
     */
    public static final int[] locationScratch = new int[2];
    public static final Rect rectScratch = new Rect();

    /**
     * Returns the focused rect of {@code view} in the coordinate space of {@code container}.
     */
    public static final FloatBounds computeFocusBounds(View view, View container) {
        int[] location = locationScratch;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        // The same array is filled again here, so the view's coordinates have to be copied into
        // locals first, as the lines above do.
        container.getLocationInWindow(location);
        int containerX = location[0];
        float topOffset = viewY - location[1];
        Rect focusedRect = rectScratch;
        view.getFocusedRect(focusedRect);
        // Worked example: a view at window (100, 200) and a container at (40, 50), with focused
        // rect (5, 10)-(25, 30), give left 65, top 160, right 85 and bottom 180.
        float left = (float) (viewX - containerX) + focusedRect.left;
        float top = focusedRect.top + topOffset;
        float right = focusedRect.width() + left;
        float bottom = topOffset + focusedRect.top + focusedRect.height();
        return new FloatBounds(left, top, right, bottom);
    }

    /**
     * Takes the first approach that applies. With no direction, it makes a plain requestFocus. For
     * a non-group view, it uses the directional overload. For a group, it returns true if the
     * group itself holds focus, lets a focusable group with no focused descendant take focus, and
     * defers to FocusHostView. Otherwise it asks FocusFinder for the next target.
     */
    public static final boolean requestFocusInDirection(View view, Integer direction, Rect previouslyFocusedRect) {
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        ViewGroup group = (ViewGroup) view;
        // The group is already focused, so success is reported without any further request.
        if (group.isFocused()) {
            return true;
        }
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        if (view instanceof FocusHostView) {
            return ((FocusHostView) view).requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // When a previous rect is known, FocusFinder searches from that rect. If it finds no
        // candidate, the group itself is asked with the same direction and rect.
        if (previouslyFocusedRect != null) {
            View nextTarget = FocusFinder.getInstance().findNextFocusFromRect(group, previouslyFocusedRect, direction);
            if (nextTarget != null) {
                return nextTarget.requestFocus(direction.intValue(), previouslyFocusedRect);
            }
            return group.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // With no previous rect, the search starts from the descendant that currently has focus,
        // or from null when focus lies outside the group.
        View currentFocus = group.hasFocus() ? group.findFocus() : null;
        View nextTarget = FocusFinder.getInstance().findNextFocus(group, currentFocus, direction);
        if (nextTarget != null) {
            return nextTarget.requestFocus(direction.intValue());
        }
        // When FocusFinder finds no candidate, the request falls back to the original view.
        return view.requestFocus(direction.intValue());
    }

    /**
     * Maps an internal focus direction to the matching {@link View} focus direction, or null.
     */
    public static final Integer toViewFocusDirection(int focusDirection) {
        if (focusDirection == 5) {
            return TOP;
        }
        if (focusDirection == 6) {
            return BOTTOM;
        }
        if (focusDirection == 3) {
            return LEFT;
        }
        if (focusDirection == 4) {
            return RIGHT;
        }
        // Internal codes 1 and 2 swap numbers: internal 1 becomes View.FOCUS_FORWARD (2) and
        // internal 2 becomes View.FOCUS_BACKWARD (1).
        if (focusDirection == 1) {
            return 2;
        }
        if (focusDirection == 2) {
            return 1;
        }
        return null;
    }

    /**
     * Maps a {@link View} focus direction to the internal focus direction, or null.
     */
    public static final FocusMove fromViewFocusDirection(int viewDirection) {
        // Reverses toViewFocusDirection. For example, View direction 130 gives FocusMove(6), and 1
        // gives FocusMove(2). Any value outside the six known directions returns null.
        if (viewDirection != 1) {
            if (viewDirection != 2) {
                if (viewDirection != LEFT) {
                    if (viewDirection != TOP) {
                        if (viewDirection != RIGHT) {
                            if (viewDirection != BOTTOM) {
                                return null;
                            }
                            return new FocusMove(6);
                        }
                        return new FocusMove(4);
                    }
                    return new FocusMove(5);
                }
                return new FocusMove(3);
            }
            return new FocusMove(1);
        }
        return new FocusMove(2);
    }
}
