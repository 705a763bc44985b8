// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasurePolicy; each hands on to it.
package unnamed;

/** A measure policy's name (see MeasurePolicyAdapter). */
public interface ColumnMeasurer  {
    /** `columnMeasurePolicy(arrangement, alignment)`, as FlareContainersKt calls it. */
    /** The same, as SshConfigStepKt and TariffCardKt call it. */
    static MeasurePolicyAdapter columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }

    static MeasurePolicyAdapter a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new MeasurePolicyAdapter(LibraryBridge.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
