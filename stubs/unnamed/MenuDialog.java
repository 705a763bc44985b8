// Alias layer: the names under which the first commit calls androidx.appcompat.app.AlertDialog;
// each hands on to it.
package unnamed;

/** The dialog a submenu is shown in. */
public class MenuDialog extends androidx.appcompat.app.AlertDialog {
    public MenuDialog(android.content.Context context) {
        super(context);
    }
}
