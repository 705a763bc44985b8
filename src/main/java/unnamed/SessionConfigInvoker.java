/*
 * A ClickHandler that calls one of five static SessionConfigAdapter methods, chosen by kind. It
 * passes the stored adapter and returns that method's result.
 */
package unnamed;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

public final class SessionConfigInvoker implements ClickHandler {
  public final int kind;
  public final SessionConfigAdapter adapter;

  public SessionConfigInvoker(SessionConfigAdapter sessionConfigAdapter, int i) {
    this.kind = i;
    this.adapter = sessionConfigAdapter;
  }

  @Override // unnamed.ClickHandler
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return SessionConfigAdapter.e(this.adapter);
      case 1:
        return SessionConfigAdapter.c(this.adapter);
      case 2:
        return SessionConfigAdapter.b(this.adapter);
      case 3:
        return SessionConfigAdapter.d(this.adapter);
      // Any kind outside 0 to 3 calls a.
      default:
        return SessionConfigAdapter.a(this.adapter);
    }
  }
}
