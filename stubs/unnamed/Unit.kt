// Alias layer: the names under which the first commit calls kotlin.Unit; each hands on to it.
package unnamed

/** kotlin.Unit as the lowered code returns it: `UnitValue.INSTANCE` from Java, `.instance` from Kotlin. */
class UnitValue private constructor() {
    override fun toString() = Unit.toString()

    companion object {
        @JvmField val INSTANCE = UnitValue()
        val instance get() = INSTANCE
    }
}

/** kotlin.Unit as MainScreenActions and ProfilesScreenContent return it. */
class UnitResult private constructor() {
    override fun toString() = Unit.toString()

    companion object {
        @JvmField val INSTANCE = UnitResult()
    }
}
