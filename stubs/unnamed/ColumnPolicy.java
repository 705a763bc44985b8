// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasurePolicy;
// each hands on to it.
package unnamed;

/**
 * A column's measure policy (see MeasurePolicyAdapter, one); {@link #horizontalAlignment} is the
 * alignment of its children, as ColumnMeasurePolicy holds it.
 */
public abstract class ColumnPolicy {
    public HorizontalAlignment horizontalAlignment;
}
