/*
 * Two stacking orders: from the top down or from the bottom up.
 */
package unnamed;

public enum StackDirection {
    TOP_DOWN,
    BOTTOM_UP
}
