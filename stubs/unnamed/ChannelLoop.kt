// Alias layer: the names under which the first commit calls a library loop (not identified) that
// hands each item received from a channel to its owner: the owner (c73), the item (a73) and the
// receive (iq.K); each hands on to kotlinx.coroutines' Channel.
package unnamed

import kotlinx.coroutines.channels.Channel

/** An item the loop receives. */
open class a73

/** The loop's owner: [a] the target, [f] the channel, [g] the running loop, [onItem] what each item goes to. */
class c73(@JvmField val a: Any?, private val onItem: (Any?, a73) -> Unit) {
    @JvmField val f = Channel<a73>(Channel.UNLIMITED)
    @JvmField var g: Any? = null

    companion object {
        @JvmStatic fun c(owner: c73, target: Any?, item: a73) = owner.onItem(target, item)
    }
}

object iq {
    @JvmStatic suspend fun K(channel: Channel<a73>): a73 = channel.receive()
}
