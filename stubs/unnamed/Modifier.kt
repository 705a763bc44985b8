// Alias layer: the names under which the first commit calls androidx.compose.ui.Modifier and its
// Companion; each hands on to it.
package unnamed

/** A real modifier under the tree's name; the library takes it as it is, the aliases unwrap it. */
open class Modifier(@JvmField val real: androidx.compose.ui.Modifier) : androidx.compose.ui.Modifier by real, UiModifier, Wraps {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is Modifier && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** The modifier behind [m]: the real one for the alias, [m] itself otherwise. */
        @JvmStatic fun of(m: androidx.compose.ui.Modifier?): androidx.compose.ui.Modifier =
            (m as? Modifier)?.real ?: m ?: androidx.compose.ui.Modifier
    }
}

/** `Modifier.Companion`, the empty modifier. */
class ModifierCompanion private constructor() : Modifier(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}

internal fun androidx.compose.ui.Modifier.alias() = Modifier(this)

/** A modifier as the minified lowered code types it (a [Modifier], so the readable callees take it too). */
open class sp1(real: androidx.compose.ui.Modifier) : Modifier(real)

/** `Modifier.Companion` as the minified lowered code names it: [a] is the empty modifier. */
class pp1 private constructor() : sp1(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val a = pp1()
    }
}

/** A fill modifier (`FillElement`) as the minified lowered code types it. */
class nk0(real: androidx.compose.ui.Modifier) : sp1(real)

internal fun androidx.compose.ui.Modifier.sp() = sp1(this)
