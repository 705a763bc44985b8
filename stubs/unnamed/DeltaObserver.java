// Alias layer: the names under which the first commit calls foundation's TextDragObserver (internal
// there, so the plainest type), as ScrollDeltaTracker implements it.
package unnamed;

/** A drag's observer: its start (position, adjustment), each delta, and how it ends. */
public interface DeltaObserver {
    void onStarted(long position, AdjustmentMode mode);
    void onReset();
    void onPause();
    void onDelta(long delta);
    void onCancel();
    void onStop();
}
