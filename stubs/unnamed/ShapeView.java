// Alias layer: the names under which the first commit calls
// com.google.android.material.button.MaterialButton; each hands on to it.
package unnamed;

/** A button whose shadow follows its shape: [shadowRadius] is its optical-centre shift. */
public abstract class ShapeView extends android.widget.Button {
    public int shadowRadius;

    public ShapeView(android.content.Context context) {
        super(context);
    }

    public abstract void updateShadow();
}
