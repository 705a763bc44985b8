// Alias layer: the names under which the first commit calls androidx.activity.BackEventCompat; each
// hands on to it.
package unnamed;

/** What a back gesture is handed on to: its start, progress, completion and cancellation. */
public interface PlaybackHandler {
    void start();

    void progress(PlayerEventWrapper event);

    void complete();

    void cancel();
}
