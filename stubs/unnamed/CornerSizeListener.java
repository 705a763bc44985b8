// Alias layer: the names under which the first commit calls
// com.google.android.material.button.MaterialButton; each hands on to it.
package unnamed;

/** What a shape drawable tells of a corner-size change: the button [view] it shapes. */
public abstract class CornerSizeListener {
    public Object view;
}
