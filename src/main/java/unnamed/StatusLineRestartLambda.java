/*
 * Holds every argument of one ConnectionStatusLine.provide call, so the composer can run that call
 * again with the same values.
 */
package unnamed;

import kotlin.Unit;

/**
 * Calls ConnectionStatusLine.provide again with the arguments captured at construction. Only the
 * composer and forced flags change between calls.
 */
public final class StatusLineRestartLambda implements SuspendFunction2 {
    public final ComposableLambda2 $animatedStatus;
    public final long $activeColor;
    public final String $errorMessage;
    public final boolean $isConnectedFlow;
    public final boolean $isLoading;
    public final boolean $isPulsing;
    public final boolean $isServiceRunning;
    public final long $idleColor;
    /**
     * Changed-flag bits from the original call, reused on every rerun.
     */
    public final int $changed;
    public final int $defaults;

    public StatusLineRestartLambda(boolean isServiceRunning, long activeColor, long idleColor, boolean isPulsing, boolean isLoading, String errorMessage, ComposableLambda2 animatedStatus, int changed, int defaults) {
        this.$isServiceRunning = isServiceRunning;
        this.$activeColor = activeColor;
        this.$idleColor = idleColor;
        this.$isPulsing = isPulsing;
        this.$isLoading = isLoading;
        this.$errorMessage = errorMessage;
        this.$animatedStatus = animatedStatus;
        this.$changed = changed;
        this.$defaults = defaults;
        this.$isConnectedFlow = false;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        s00 cmp = (s00) composer;
        ((Integer) changedFlags).getClass();
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags, so $changed of 16 is
        // passed on as 17, and $defaults goes through unchanged.
        ConnectionStatusLine.provide(this.$isServiceRunning, this.$activeColor, this.$idleColor, this.$isPulsing, this.$isLoading, this.$errorMessage, this.$animatedStatus, cmp, ChangedBits.updateChangedFlags(this.$changed | 1), this.$defaults);
        return Unit.INSTANCE;
    }
}
