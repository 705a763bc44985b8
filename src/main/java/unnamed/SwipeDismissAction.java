/*
 * A ClickHandler bound to a SettingsViewModel that starts its swipe-dismiss when invoked.
 */
package unnamed;

import flare.client.app.ui.SettingsViewModel;

import kotlin.Unit;

public final class SwipeDismissAction implements ClickHandler {
  public final int kind;
  public final SettingsViewModel viewModel;

  /**
   * i only sets kind; the view model is fixed for the instance's life.
   */
  public SwipeDismissAction(SettingsViewModel settingsViewModel, int i) {
    this.kind = i;
    this.viewModel = settingsViewModel;
  }

  /**
   * Every kind calls startSwipeDismiss and returns Unit. kind tells instances apart without
   * changing behaviour.
   */
  @Override // unnamed.ClickHandler
  public final Object invoke() {
    // Unit is returned to satisfy ClickHandler's Object result.
    Unit unitValue = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        this.viewModel.startSwipeDismiss();
        return unitValue;
      case 1:
        this.viewModel.startSwipeDismiss();
        return unitValue;
      default:
        this.viewModel.startSwipeDismiss();
        return unitValue;
    }
  }
}
