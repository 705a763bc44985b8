// Alias layer: the names under which the first commit's copy of foundation's ScrollNode
// (unnamed/ScrollableNode.java) calls the semantics properties (IsTraversalGroup, the scroll axis
// ranges and their delegated property references), Constraints, the snapshot's non-observable
// section and the placement, each handing on to it; and ScrollState's private int states and the
// node's placement block (library-internal), the plainest types with the members the copy calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Constraints
import kotlin.reflect.KProperty

/** ScrollState's int states, as the node reads and writes them: value, maximum, viewport and content sizes. */
class ScrollStateHolder {
    @JvmField val value: IntState = IntStateHolder(0)
    @JvmField val maxValue: IntState = IntStateHolder(Int.MAX_VALUE)
    @JvmField val viewportSize: IntState = IntStateHolder(0)
    @JvmField val contentSize: IntState = IntStateHolder(0)
}

/** The node's scroll value (kind 0) or its maximum (kind 1), as a ScrollAxisRange reads them. */
class ScrollValueProvider(private val node: ScrollableNode, private val kind: Int) : () -> Float {
    override fun invoke(): Float = (if (kind == 0) node.state.value else node.state.maxValue).getInt().toFloat()
}

/** `ScrollAxisRange(value, maxValue)`. */
class AxisRange(value: () -> Float, maxValue: () -> Float) {
    @JvmField val real = ScrollAxisRange(value, maxValue)
}

/** A scroll-range semantics key, whose value the tree holds as an [AxisRange]. */
class ScrollRangeKey(@JvmField val real: SemanticsPropertyKey<ScrollAxisRange>)

/** SemanticsProperties' keys under the copy's names. */
object SemanticsKeys {
    @JvmField val traversalGroup: SemanticsPropertyKey<Boolean> = SemanticsProperties.IsTraversalGroup
    @JvmField val verticalScrollRange = ScrollRangeKey(SemanticsProperties.VerticalScrollAxisRange)
    @JvmField val horizontalScrollRange = ScrollRangeKey(SemanticsProperties.HorizontalScrollAxisRange)
}

/** A delegated property's reference (KProperty). */
class PropertyRef(@JvmField val real: KProperty<*>)

object SemanticsProps {
    /** The semantics properties' delegated property references, in their declaration order (the compiler's own array). */
    @JvmField val properties: Array<PropertyRef> =
        (Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt").getDeclaredField("\$\$delegatedProperties")
            .apply { isAccessible = true }.get(null) as Array<*>).map { PropertyRef(it as KProperty<*>) }.toTypedArray()
}

/** Constraints' members on its packed form. */
object ConstraintsUtil {
    @JvmStatic fun getMaxWidth(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun getMaxHeight(constraints: Long) = Constraints(constraints).maxHeight

    /** `copy(minWidth, maxWidth, minHeight, maxHeight)`; each bit of [mask] keeps that bound as it was. */
    @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }
}

/** No alignment lines: the empty map. */
object NoAlignmentLines : Map<Any?, Int> by emptyMap()

/** The node's placement block (kind 2: places [placeable] scrolled within [side]). */
class PlaceBlock(@JvmField val node: Any?, @JvmField val side: Int, @JvmField val kind: Int, @JvmField val placeable: MeasuredChild)

/** A Snapshot, as the node reads its read observer. */
class StateSnapshot(@JvmField val real: Snapshot) {
    fun getReadObserver(): ActionHandler? = real.readObserver?.let(::ReadObserver)
}

/** A snapshot's read observer, as a Function1 under the tree's name. */
class ReadObserver(@JvmField val real: (Any) -> Unit) : ActionHandler {
    override fun invoke(p1: Any?): Any? = real(p1!!)
}

/** Snapshot's non-observable section, as `Snapshot.withoutReadObservation` opens and closes it. */
object SnapshotHelpers {
    @JvmStatic fun currentSnapshot(): StateSnapshot? = Snapshot.currentThreadSnapshot?.let(::StateSnapshot)

    @JvmStatic fun makeCurrentNonObservable(snapshot: StateSnapshot?) = StateSnapshot(Snapshot.makeCurrentNonObservable(snapshot?.real))

    @JvmStatic fun restoreNonObservable(snapshot: StateSnapshot?, nonObservable: StateSnapshot, observer: ActionHandler?) =
        Snapshot.restoreNonObservable(snapshot?.real, nonObservable.real, (observer as ReadObserver?)?.real)
}
