// Alias layer: the names under which the first commit calls
// androidx.activity.OnBackPressedCallback; each hands on to it.
package unnamed;

/** A back callback: its [owner], whether it is [enabled], and the four steps of a back gesture. */
public abstract class PlayerCallback {
    public FailureChecks owner;
    public boolean enabled;

    public abstract void onStarted(PlayerEvent event);

    public abstract void onProgress(PlayerEvent event);

    public abstract void onCompleted();

    public abstract void onCancelled();
}
