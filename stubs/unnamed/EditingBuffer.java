// Alias layer: the names under which the first commit calls androidx.compose.ui.text.input.EditingBuffer
// (its fields and setComposition are internal to the library); library-internal, so the plainest type.
package unnamed;

/** The text being edited and its composition range (-1 when none). */
public final class EditingBuffer {
    public final StringBuilder buffer;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(CharSequence text) {
        this.buffer = new StringBuilder(text);
    }

    /** `setComposition(start, end)`: marks start..end as the composition. */
    public void setComposition(int start, int end) {
        this.compositionStart = start;
        this.compositionEnd = end;
    }
}
