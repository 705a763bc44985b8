// Alias layer: the names under which the first commit calls kotlin.collections' CollectionsKt
// (listOf, collectionSizeOrDefault, first, throwIndexOverflow) and kotlin.Pair; each hands on to it.
package unnamed

object Lists {
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.asList().toList()
}

object ListBuilders {
    @JvmStatic fun <T> y(vararg elements: T): List<T> = listOf(*elements)

    /** `throwIndexOverflow()`. */
    @JvmStatic fun L(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object CollectionSizes {
    /** `collectionSizeOrDefault(default)`. */
    @JvmStatic fun P(iterable: Iterable<*>, default: Int) = if (iterable is Collection<*>) iterable.size else default
}

object CollectionUtils {
    /** `first()`. */
    @JvmStatic fun <T> c0(list: List<T>): T = list.first()
}

/** kotlin.Pair, its first and second as fields a and b. */
class Pair(@JvmField val a: Any?, @JvmField val b: Any?) {
    @JvmField val first = a
    @JvmField val second = b
    val real get() = kotlin.Pair(a, b)
    override fun equals(other: Any?) = other is Pair && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

object FloatCompare {
    /** `Float.compare(a, b)`. */
    @JvmStatic fun a(a: Float, b: Float) = a.compareTo(b)
}

object SwitchErrors {
    /** What a `when` over all enum entries throws when none matched. */
    @JvmStatic fun l(): Nothing = throw NoWhenBranchMatchedException()
}
