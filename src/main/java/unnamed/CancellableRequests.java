/*
 * Holds pending requests that each carry a continuation, and either fails them all with a
 * cancellation exception or resumes them all with Unit. The constructor picks the backing array
 * type from its argument: 1 gives a Handle array and any other value a ViewRequest array. Both
 * methods cast entries to ViewRequest.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class CancellableRequests {

  public final RequestList requests;

  /**
   * Either branch starts the list with room for 16 entries.
   */
  public CancellableRequests(int i) {
    switch (i) {
      case 1:
        this.requests = new RequestList(new Handle[16]);
        break;
      default:
        this.requests = new RequestList(new ViewRequest[16]);
        break;
    }
  }

  public void cancelAll(CancellationException exception) {
    RequestList requestList = this.requests;
    int size = requestList.size;
    // The continuations are copied out before any is called, so the second loop works from a
    // snapshot of the first size entries.
    bt[] continuations = new bt[size];
    for (int j = 0; j < size; j++) {
      continuations[j] = ((ViewRequest) requestList.items[j]).continuation;
    }
    for (int i = 0; i < size; i++) {
      continuations[i].p(exception);
    }
    // The list must be empty once cancellation has run; otherwise b61.c is called with the
    // message.
    if (!(requestList.size == 0)) {
      b61.c("uncancelled requests present");
    }
  }

  /**
   * Resumes each request with Unit, then clears the list.
   */
  public void resumeAll() {
    RequestList requestList = this.requests;
    // The loop visits i from range.a through range.b inclusive and is skipped entirely when a is
    // greater than b.
    f71 range = FailureChecks.rangeUntil(0, requestList.size);
    int i = range.a;
    int last = range.b;
    if (i <= last) {
      while (true) {
        ((ViewRequest) requestList.items[i]).continuation.resumeWith(Unit.INSTANCE);
        if (i == last) {
          break;
        } else {
          i++;
        }
      }
    }
    // The list is cleared only after every request has been resumed.
    requestList.clear();
  }
}
