// Alias layer: the names under which the first commit's copy of Compose UI's LayoutBoundsNode
// (unnamed/RectTrackingNode.java) calls an older design of Compose UI's rect tracking: the holder
// (LayoutBoundsHolder), the Owner (Focusable) and its RectManager with the callback registry (a
// chain of RectCallbacks for each layout node id), its pending ids and dirty flag. The real ones
// are internal to Compose UI and of another shape since (no such fields), so each is the plainest
// declaration the copy's lines need; the layout node's id, attachment and owner hand on to the
// real LayoutNode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

/** The holder a LayoutBoundsNode tracks: its node, and the source it tracks the bounds against. */
class LayoutBoundsHolder {
    @JvmField var node: Modifier.Node? = null
    @JvmField var source: Any? = null
}

/** The callback a LayoutBoundsNode registers ([kind] as the merged lambda class gives it, its node and holder). */
class BoundsCallback(@JvmField val kind: Int, @JvmField val node: Any?, @JvmField val holder: Any?)

/** A layout node as the copy reads it: its semantics id, whether it is attached, its owner. */
class LayoutNodeInfo(@JvmField val id: Int, @JvmField val attached: Boolean, @JvmField val owner: Any?)

/** `requireLayoutNode()` of a node: the real layout node's id, attachment and owner. */
fun layoutNodeInfo(node: Modifier.Node): LayoutNodeInfo =
    node.requireLayoutNode().let { LayoutNodeInfo(it.semanticsId, it.isAttached, it.owner) }

object OwnerLookup {
    /** `requireOwner()`: the owner of an attached layout node. */
    @JvmStatic fun requireOwner(node: LayoutNodeInfo): Any = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}

/** The Owner as it hands out its RectManager. */
interface Focusable {
    fun getRectManager(): RectManager
}

/** The Owner's RectManager: the callbacks registered by node id, the ids pending an update, and whether it is dirty. */
abstract class RectManager {
    @JvmField val registry = RectCallbackRegistry()
    @JvmField val pendingIds = MutableIntObjectMap<Boolean>()
    @JvmField var dirty = false
    abstract fun scheduleUpdate()
}

/** The callbacks by layout node id, each the head of a chain. */
class RectCallbackRegistry {
    @JvmField val callbacks = IntKeyMap()
}

/** A map of int keys, as the registry keeps its chains. */
class IntKeyMap {
    private val map = MutableIntObjectMap<Any?>()
    fun get(key: Int): Any? = map[key]
    fun set(key: Int, value: Any?) { if (value == null) map.remove(key) else map[key] = value }
}

/** One registered callback, chained to the next one of the same id. */
class RectCallback(
    @JvmField val registry: RectCallbackRegistry,
    @JvmField val id: Int,
    @JvmField val node: Modifier.Node,
    @JvmField val callback: BoundsCallback,
) {
    @JvmField var next: RectCallback? = null

    /** Unlinks this callback from its id's chain. */
    fun remove() {
        var entry = registry.callbacks.get(id) as RectCallback?
        if (entry === this) {
            registry.callbacks.set(id, next)
            return
        }
        while (entry != null && entry.next !== this) entry = entry.next
        entry?.next = next
    }
}
