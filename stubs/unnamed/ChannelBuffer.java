// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.channels.BufferedChannel; each hands on to it.
package unnamed;

/** A buffered channel (internal to kotlinx) as a suspended receive re-enters it. */
public abstract class ChannelBuffer {
    public abstract Object receiveSuspend(Object segment, int index, long position, kotlin.coroutines.Continuation continuation);
}
