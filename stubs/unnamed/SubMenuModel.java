// Alias layer: the names under which the first commit calls
// androidx.appcompat.view.menu.MenuBuilder; each hands on to it.
package unnamed;

/** The menu a submenu dialog shows (see MenuModel). */
public class SubMenuModel extends MenuModel {
    public SubMenuModel(android.content.Context context) {
        super(context);
    }
}
