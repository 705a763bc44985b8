// Alias layer: the names under which the first commit calls kotlin.collections' listOf; each
// hands on to it.
package unnamed

object FloatProperty {
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.asList().toList()
}

object Lists {
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.asList().toList()
}
