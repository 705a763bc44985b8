// Alias layer: the names under which the first commit calls compose's Density, PointerEvent and
// PointerInputChange and foundation's mouse-wheel scrolling pieces (MouseWheelScrollingLogic's
// velocity tracker, internal there), as LockedRunner names them; each public one hands on to it.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

typealias e90 = androidx.compose.ui.unit.Density

/** The mouse wheel's velocity tracker (an R8-merged class, kind 11). */
class i61(@JvmField val kind: Int)

/** A PointerEvent: [a] its changes. */
class l72(@JvmField val real: PointerEvent) : Wraps {
    @JvmField val a: List<s72> = real.changes.map(::s72)
    override fun real(): Any = real
}

/** A PointerInputChange: [a] consumes it. */
class s72(@JvmField val real: PointerInputChange) : Wraps {
    fun a() = real.consume()
    override fun real(): Any = real
}
