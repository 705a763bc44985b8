/*
 * Links a menu dialog's key, click and dismiss callbacks to a menu model and its list presenter,
 * and dismisses the dialog when menu changes are reported. navigator and menuAdapter are used
 * without null checks, and onKey uses dialog the same way for the menu and back keys, so these
 * fields must be set before the dialog takes input. A list click builds the presenter's adapter on
 * first use and runs the chosen item on the menu. Dismissal tells the presenter the menu closed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ConnectionListener {
    public MenuDialog dialog;
    public MenuListPresenter menuAdapter;
    public SubMenuModel navigator;

    @Override
    public final boolean accepts(MenuModel menu) {
        return false;
    }

    @Override
    public final void onChanged(MenuModel menu, boolean allClosing) {
        // A closing-all event dismisses the dialog whatever menu it names; otherwise only a change
        // to this controller's own menu does. A null dialog is skipped.
        if (allClosing || menu == this.navigator) {
            MenuDialog menuDialog = this.dialog;
            if (menuDialog != null) {
                menuDialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuModel menu = this.navigator;
        MenuListPresenter presenter = this.menuAdapter;
        // The adapter is created once and kept on the presenter, so later clicks look up position
        // i in the same adapter.
        if (presenter.adapter == null) {
            presenter.adapter = new MenuListAdapter(presenter);
        }
        menu.performItemAction(presenter.adapter.getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.menuAdapter.onMenuClosed(this.navigator, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MenuModel menu = this.navigator;
        // Menu or back key
        if (i == 82 || i == 4) {
            View decorView = null;
            // On the first key-down (action 0, no repeats), tracking starts so the matching key-up
            // can be recognised, and the down event is consumed. If the window, decor view or
            // dispatcher state is missing, control falls through to the shortcut lookup.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                }
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        keyDispatcherState.startTracking(keyEvent, this);
                        return true;
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    decorView = window2.getDecorView();
                }
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState2 = decorView.getKeyDispatcherState();
                    if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                        menu.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        // Any other key, or a menu or back event not consumed above, is offered to the menu as a
        // shortcut, and that result is returned as whether the key was handled.
        return menu.performShortcut(i, keyEvent, 0);
    }
}
