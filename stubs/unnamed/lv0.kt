// Alias layer: `lv0` is an R8-merged holder of unrelated library functions (kotlin.collections'
// Set.minus here); each member hands on to the real one.
package unnamed

object lv0 {
    /** `Set<T>.minus(element)`. */
    @JvmStatic fun <T> F(set: Set<T>, element: T): Set<T> = set - element
}
