// Alias layer: the names under which the first commit calls
// androidx.appcompat.view.menu.ListMenuPresenter; each hands on to it.
package unnamed;

/** The presenter that lists [menu]'s items through [adapter]; onMenuClosed is its onCloseMenu. */
public abstract class MenuListPresenter {
    public MenuModel menu;
    public MenuListAdapter adapter;

    public abstract void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
}
