// Alias layer: the names under which the first commit calls
// androidx.appcompat.view.menu.ListMenuPresenter.MenuAdapter; each hands on to it.
package unnamed;

/** The list of a presenter's menu items: those not shown as actions. */
public class MenuListAdapter {
    public final MenuListPresenter presenter;

    public MenuListAdapter(MenuListPresenter presenter) {
        this.presenter = presenter;
    }

    public android.view.MenuItem getItem(int position) {
        return this.presenter.menu.getNonActionItems().get(position);
    }
}
