// Alias layer: the names under which the first commit calls foundation-layout's RowColumnParentData
// (internal there, so the plainest type with the field read).
package unnamed;

/** A row or column child's parent data: its own cross-axis alignment, if any. */
public final class ChildLayoutData {
    public CrossAlignment crossAlignment;
}
