package unnamed;

public final class SuspendingContinuation extends r30 {

  public int label;

  public Object result;

  public fl collector;

  @Override // unnamed.r30
  public final Object invokeSuspend(Object obj) {
    // The result is stored first, so re-entering dz0.d with this continuation can read it.
    this.result = obj;
    // The sign bit marks that the call is being resumed.
    this.label |= Integer.MIN_VALUE;
    return dz0.d(null, this);
  }

  public SuspendingContinuation(Continuation2 continuation2) {
    super(continuation2);
  }
}
