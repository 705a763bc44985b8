// Alias layer: the names under which the first commit calls foundation-layout's
// CrossAxisAlignment.HorizontalCrossAxisAlignment (internal there, so the plainest type).
package unnamed;

/** A cross-axis alignment by a horizontal alignment. */
public final class CrossAlignment {
    public final HorizontalAlignment horizontal;

    public CrossAlignment(HorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }
}
