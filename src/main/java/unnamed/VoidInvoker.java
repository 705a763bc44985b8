/*
 * A ClickHandler that runs the stored Action and returns Unit. Every branch of the switch makes
 * the same call, so kind does not change behaviour.
 */
package unnamed;

import kotlin.Unit;

public final class VoidInvoker implements ClickHandler {
  public final int kind;
  public final Action action;

  /**
   * i only sets kind and never selects a different action.
   */
  public VoidInvoker(Action action, int i) {
    this.kind = i;
    this.action = action;
  }

  @Override // unnamed.ClickHandler
  public final Object invoke() {
    Unit unitValue = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        this.action.invoke();
        break;
      case 1:
        this.action.invoke();
        break;
      case 2:
        this.action.invoke();
        break;
      case 3:
        this.action.invoke();
        break;
      case 4:
        this.action.invoke();
        break;
      case 5:
        this.action.invoke();
        break;
      case 6:
        this.action.invoke();
        break;
      default:
        this.action.invoke();
        break;
    }
    // Unit is returned whatever the kind.
    return unitValue;
  }
}
