// Alias layer: the names under which the first commit calls androidx.activity.BackEventCompat; each
// hands on to it.
package unnamed;

/** A back gesture's event as the handler receives it. */
public final class PlayerEventWrapper {
    public final PlayerEvent event;

    public PlayerEventWrapper(PlayerEvent event) {
        this.event = event;
    }
}
