// Alias layer: the names under which the first commit calls kotlin.text.StringsKt and the
// stdlib's small helpers; each hands on to it.
package unnamed

/** StringsKt under its minified name: `j0` is isBlank. */
object xv2 {
    @JvmStatic fun j0(s: CharSequence) = s.isBlank()
}

object StringsKt2 {
    @JvmStatic fun isBlank(s: CharSequence) = s.isBlank()

    @JvmStatic fun trim(s: String): CharSequence = s.trim()

    /** `lastIndexOf$default(char, startIndex, ignoreCase)`: mask bit 2 takes the default start, bit 4 the default case. */
    @JvmStatic fun lastIndexOf(s: CharSequence, c: Char, startIndex: Int, mask: Int) =
        s.lastIndexOf(c, if (mask and 2 != 0) s.length - 1 else startIndex)
}

/** `Intrinsics`. */
object Objects2 {
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b

    /** `areEqual` under the name HashMapEntry calls it by. */
    @JvmStatic fun equal(a: Any?, b: Any?) = a == b

    /** `throwUninitializedPropertyAccessException`: a lateinit property read before it was set. */
    @JvmStatic fun throwUninitialized(name: String): Unit = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name)
}

/** The outlined failure of `require`. */
object Preconditions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** What a `when` over a sealed type throws when no branch matched. */
    @JvmStatic fun failNoMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/** `setOf` over an array. */
object ArrayUtils {
    @JvmStatic fun <T> toSet(elements: Array<T>): Set<T> = elements.toSet()

    /** `LongArray.lastIndex`. */
    @JvmStatic fun lastIndex(array: LongArray): Int = array.lastIndex

    /** `LongArray.fill(element)`. */
    @JvmStatic fun fill(array: LongArray, element: Long) = array.fill(element)

    /** `copyInto` from the start; mask bit 4 takes the end's default, the source's size. */
    @JvmStatic fun copyIntoDefault(destinationOffset: Int, endIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>) =
        source.copyInto(destination, destinationOffset, 0, if (mask and 4 != 0) source.size else endIndex)

    /** `copyInto(destination, destinationOffset, startIndex, endIndex)`. */
    @JvmStatic fun copyInto(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** `Array.indexOf(element)`. */
    @JvmStatic fun indexOf(array: Array<Any?>, element: Any?): Int = array.indexOf(element)

    /** `Array.copyOfRange(fromIndex, toIndex)`. */
    @JvmStatic fun copyOfRange(array: Array<Any?>, fromIndex: Int, toIndex: Int): Array<Any?> = array.copyOfRange(fromIndex, toIndex)
}
