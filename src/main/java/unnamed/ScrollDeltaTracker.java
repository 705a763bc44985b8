/*
 * Tracks a committed position for one key while a gesture runs, feeding deltas to a vn2 state
 * through the layout supplied by a LayoutProvider. onStarted stores the mode, passes the start
 * value to the state's StartCallback and records it as total. onDelta adds deltas into pending and
 * moves them into total only when the state's b call returns true. onCancel and onStop both run
 * the state's EndCallback while the key is active, and onReset and onPause do nothing.
 */
package unnamed;

public final class ScrollDeltaTracker implements DeltaObserver {
    public final LayoutProvider source;
    public final vn2 state;
    public final long key;
    /**
     * total is the last committed position; pending holds deltas not yet accepted.
     */
    public long total;
    public long pending;
    public AdjustmentMode callback;

    public ScrollDeltaTracker(LayoutProvider layoutProvider, vn2 selectionState, long n) {
        this.source = layoutProvider;
        this.state = selectionState;
        this.key = n;
        this.total = 0L;
        this.pending = 0L;
        this.callback = VerticalArrangement.defaultMode;
    }

    @Override
    public final void onStarted(long l, AdjustmentMode mode) {
        this.callback = mode;
        AttachedLayout layout = (AttachedLayout) this.source.invoke();
        vn2 selectionState = this.state;
        if (layout != null) {
            // A present but detached layout ends the call here, before total or pending change; a
            // null layout skips the start callback but still reaches the key check below.
            if (!layout.isAttached()) {
                return;
            }
            AdjustmentMode current = this.callback;
            StartCallback startCallback = selectionState.f;
            if (startCallback != null) {
                // The callback receives TRUE, the layout, the start value wrapped in
                // ProfileSelection, and the stored mode.
                startCallback.invoke(Boolean.TRUE, layout, new ProfileSelection(l), current);
            }
            this.total = l;
        }
        if (SelectionKeys.isActive(selectionState, this.key)) {
            // pending is cleared only while the key is active.
            this.pending = 0L;
            return;
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDelta(long n) {
        AttachedLayout layout = (AttachedLayout) this.source.invoke();
        if (layout != null && layout.isAttached()) {
            vn2 selectionState = this.state;
            if (SelectionKeys.isActive(selectionState, this.key)) {
                // Rejected deltas stay in pending, so the next call retries total combined with
                // every delta since the last commit; for example, a rejected d1 followed by d2
                // attempts total with d1 and d2 together.
                long accumulated = this.pending = ProfileSelection.plus(this.pending, n);
                long target = ProfileSelection.plus(this.total, accumulated);
                // Only when this call returns true are total and pending committed.
                if (selectionState.b(layout, target, this.total, this.callback, true)) {
                    this.total = target;
                    this.pending = 0L;
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        // onStop below does the same; neither method touches total or pending.
        long key = this.key;
        vn2 selectionState = this.state;
        if (SelectionKeys.isActive(selectionState, key)) {
            EndCallback endCallback = selectionState.h;
            if (endCallback != null) {
                endCallback.invoke();
            }
        }
    }

    @Override
    public final void onStop() {
        long key = this.key;
        vn2 selectionState = this.state;
        if (SelectionKeys.isActive(selectionState, key)) {
            EndCallback endCallback = selectionState.h;
            if (endCallback != null) {
                endCallback.invoke();
            }
        }
    }
}
