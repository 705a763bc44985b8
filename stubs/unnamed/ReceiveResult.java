// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.channels.ChannelResult; each hands on to it.
package unnamed;

/** A received value boxed as a channel result. */
public final class ReceiveResult {
    public final Object holder;

    public ReceiveResult(Object holder) {
        this.holder = holder;
    }
}
