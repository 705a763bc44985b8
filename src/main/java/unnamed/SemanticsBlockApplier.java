/*
 * Adapts an ActionHandler into a SemanticsApplier by passing each receiver straight to the stored
 * block.
 */
package unnamed;

public final class SemanticsBlockApplier extends rp1 implements SemanticsApplier {
  public final ActionHandler block;

  public SemanticsBlockApplier(ActionHandler block) {
    this.block = block;
  }

  @Override // unnamed.SemanticsApplier
  public final void applySemantics(SemanticsReceiver receiver) {
    block.invoke(receiver);
  }
}
