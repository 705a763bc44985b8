// Alias layer: the names under which the first commit calls
// androidx.appcompat.view.menu.MenuBuilder; each hands on to it.
package unnamed;

/** A menu. */
public class MenuModel extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuModel(android.content.Context context) {
        super(context);
    }
}
