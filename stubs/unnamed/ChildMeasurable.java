// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.Measurable
// (the plainest type, with the members called).
package unnamed;

/** A Measurable: measured with packed Constraints. */
public interface ChildMeasurable extends SizedMeasurable {
    MeasuredChild measure(long constraints);
}
