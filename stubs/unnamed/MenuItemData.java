// Alias layer: the names under which the first commit calls
// androidx.appcompat.view.menu.MenuItemImpl; each hands on to it.
package unnamed;

/** A menu item's data (appcompat's MenuItemImpl is final: the name is the interface). */
public interface MenuItemData extends android.view.MenuItem {
}
