// Alias layer: the names under which the first commit calls androidx.compose.ui.Modifier and its
// Companion; each hands on to it.
package unnamed

/** A real modifier under the tree's name; the library takes it as it is, the aliases unwrap it. */
open class Modifier(@JvmField val real: androidx.compose.ui.Modifier) : androidx.compose.ui.Modifier by real, UiModifier, sp1, Wraps {
    override fun real(): Any = real
    override infix fun then(other: androidx.compose.ui.Modifier): Modifier = Modifier(real.then(of(other)))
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
        @JvmField val a = INSTANCE
    }
}

internal fun androidx.compose.ui.Modifier.alias() = Modifier(this)

/** The modifier as ComponentInvoker (and FlareSettingsComponentsKt) types it; [Modifier] is one. */
interface sp1 : UiModifier {
    /** `then`, typed as the tree reads it back. */
    override infix fun then(other: androidx.compose.ui.Modifier): sp1 =
        Modifier(if (other === androidx.compose.ui.Modifier) this else androidx.compose.ui.CombinedModifier(this, Modifier.of(other)))
}

/** `Modifier.Companion` as the minified lowered code names it: [a] is the empty modifier. */
class pp1 private constructor() : Modifier(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val a = pp1()
    }
}
