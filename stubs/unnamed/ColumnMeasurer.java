// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasurePolicy; each hands on to it.
package unnamed;

/** A measure policy's name (see MeasurePolicyAdapter). */
public interface ColumnMeasurer  {
}
