// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.channels.BufferedChannel; each hands on to it.
package unnamed;

/** A buffered channel (internal to kotlinx) as a select clause reaches it. */
public abstract class ChannelImpl {
    public static final java.util.concurrent.atomic.AtomicLongFieldUpdater stateUpdater =
            java.util.concurrent.atomic.AtomicLongFieldUpdater.newUpdater(ChannelImpl.class, "state");
    public volatile long state;

    public abstract void registerSelectForReceive(SelectInstance select);
}
