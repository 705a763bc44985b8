package unnamed;

import kotlin.Unit;

/**
 * Calls ColorSchemeProvider.provide again with the arguments captured at construction. Only the
 * composer and forced flags change between calls.
 */
public final class ForwardingLambda implements SuspendFunction2 {
    public final ComposableLambda2 $animatedStatus;
    public final long $contentDescription;
    public final String $errorMessage;
    public final boolean $isConnectedFlow;
    public final boolean $isLoading;
    public final boolean $isPulsing;
    public final boolean $isServiceRunning;
    public final long $password;
    public final int $changed;
    public final int $textColorIndex;

    public ForwardingLambda(boolean isServiceRunning, long contentDescription, long password, boolean isPulsing, boolean isLoading, String errorMessage, ComposableLambda2 animatedStatus, int changed, int textColorIndex) {
        this.$isServiceRunning = isServiceRunning;
        this.$contentDescription = contentDescription;
        this.$password = password;
        this.$isPulsing = isPulsing;
        this.$isLoading = isLoading;
        this.$errorMessage = errorMessage;
        this.$animatedStatus = animatedStatus;
        this.$changed = changed;
        this.$textColorIndex = textColorIndex;
        // This is fixed at false and is not passed to provide.
        this.$isConnectedFlow = false;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        s00 cmp = (s00) composer;
        ((Integer) changedFlags).getClass();
        boolean z = this.$isServiceRunning;
        long j = this.$contentDescription;
        long j2 = this.$password;
        // OR-ing 1 sets bit 0 of the captured flags before updateChangedFlags. For example, 6
        // becomes 7, so this call is treated as forced.
        ColorSchemeProvider.provide(z, j, j2, this.$isPulsing, this.$isLoading, this.$errorMessage, this.$animatedStatus, cmp, ChangedBits.updateChangedFlags(this.$changed | 1), this.$textColorIndex);
        return Unit.INSTANCE;
    }
}
