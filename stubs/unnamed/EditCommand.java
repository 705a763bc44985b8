// Alias layer: the names under which the first commit calls androidx.compose.ui.text.input.EditCommand
// (whose applyTo is internal to the library); library-internal, so the plainest type.
package unnamed;

/** An edit applied to the text field's buffer. */
public interface EditCommand {
    void apply(EditingBuffer buffer);
}
