// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer's
// Companion and RecomposeScopeImplKt; each hands on to it.
package unnamed

object ComposerCompanion {
    /** `Composer.Empty`, the value of a slot nothing was remembered in. */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty

    /** `Composer.Empty`, as the settings pages name it. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty

    /** `Composer.Empty` as the lowered code types it; the composer's P() gives it for an empty slot. */
    @JvmField val a: EmptyMarker = EmptySlot

    /** `Composer.Empty` as the referral card types it. */
    @JvmField val companion: EmptySlot = EmptySlot
}

/** The type of `Composer.Empty` under the tree's name. */
interface EmptyMarker

/** `Composer.Empty` as P() hands it to the tree. */
object EmptySlot : EmptyMarker, cr {
    override fun toString() = androidx.compose.runtime.Composer.Empty.toString()
}

/** A holder of swipe helpers. */
object SwipeMath {
    /** The pager snapping's `isScrollingForward()` and drag offset (see DraggableNode). */
    @JvmStatic fun isPastThreshold(node: DraggableNode, velocity: Float) = node.isScrollingForward()
    @JvmStatic fun currentOffset(node: DraggableNode) = node.getOffset()
}

object ChangedFlags {
    /** `updateChangedFlags(flags)`. */
    @JvmStatic fun update(flags: Int) = LibraryBridge.updateChangedFlags(flags)
    @JvmStatic fun K(flags: Int) = update(flags)
    @JvmStatic fun updateChangedFlags(flags: Int) = update(flags)
}

/** `updateChangedFlags(flags)`, as the server wizard's steps name its holder. */
object RecomposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int) = LibraryBridge.updateChangedFlags(flags)
}

/** `updateChangedFlags(flags)`, under ComposerKt as WizardStepperKt names its holder. */
object ComposerKt {
    @JvmStatic fun updateChangedFlags(flags: Int) = LibraryBridge.updateChangedFlags(flags)
}

/** A CompositionLocal under the tree's name; the composer aliases consume it unwrapped. */
open class CompositionLocal(@JvmField val real: androidx.compose.runtime.CompositionLocal<*>) : Wraps, CompositionLocalKey {
    override fun real(): Any = real

    /** The local's value as the tree reads it (the value itself, or its alias). */
    open fun wrap(value: Any?): Any? = value
}

object ComposerSentinels {
    /** `Composer.Empty`. */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** A CompositionLocal as FlareContainersKt names it. */
interface CompositionLocalKey

/** `LocalHapticFeedback`, its value given as [HapticFeedbackImpl]. */
class HapticLocal : CompositionLocal(androidx.compose.ui.platform.LocalHapticFeedback) {
    override fun wrap(value: Any?): Any? = HapticFeedbackImpl(value as androidx.compose.ui.hapticfeedback.HapticFeedback)
}

/**
 * The CompositionLocals FlareContainersKt reads; and, as the wizard steps type it, the current
 * composition-local map (LocalMapAdapter).
 */
interface CompositionLocals {
    companion object {
        @JvmField val l = HapticLocal()
    }
}

/** A HapticFeedback under the tree's name. */
open class HapticFeedback(@JvmField val real: androidx.compose.ui.hapticfeedback.HapticFeedback) : Wraps {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is HapticFeedback && other.real == real
    override fun hashCode() = real.hashCode()
}

/** The platform HapticFeedback: `a(type)` is performHapticFeedback. */
class HapticFeedbackImpl(real: androidx.compose.ui.hapticfeedback.HapticFeedback) : HapticFeedback(real) {
    fun a(type: Int) = real.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))
}

/** A CompositionLocal as FlareInputFieldsKt names it. */
class LocalKey(real: androidx.compose.runtime.CompositionLocal<*>) : CompositionLocal(real)

object ComposerValues {
    /** `Composer.Empty`. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

/** `Composer.Empty` as the minified lowered code types it (see EmptySlot, which carries it). */
interface cr

/** `Composer.Companion` under its minified name: [a] is `Composer.Empty` as P() hands it out. */
object r00 {
    @JvmField val a: cr = EmptySlot
}

/** `updateChangedFlags(flags)` under its minified holder's name. */
object nt0 {
    @JvmStatic fun K(flags: Int) = LibraryBridge.updateChangedFlags(flags)
}

/** A CompositionLocal as the minified lowered code types it; uy0.j consumes it unwrapped. */
open class qv2(real: androidx.compose.runtime.CompositionLocal<*>) : CompositionLocal(real) {
    /** `staticCompositionLocalOf(defaultFactory)`. */
    constructor(defaultFactory: u3) : this(androidx.compose.runtime.staticCompositionLocalOf { defaultFactory.invoke() })
}
