/*
 * Immutable bundle of layout constraints with visible and enabled flags, all fixed at
 * construction.
 */
package unnamed;

public final class FlagsHolder {
    public final LayoutConstraints constraints;
    public final boolean isVisible;
    public final boolean isEnabled;

    public FlagsHolder(LayoutConstraints constraints, boolean isVisible, boolean isEnabled) {
        this.constraints = constraints;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
    }
}
