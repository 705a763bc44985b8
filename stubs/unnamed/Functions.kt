// Alias layer: the names under which the first commit calls kotlin.jvm.functions' Function1 (and
// Function0 for Kotlin callers); each hands on to it. (Function0's ClickHandler is in
// ClickHandler.java.)
package unnamed

/** `Function1`. */
interface ActionHandler : Function1<Any?, Any?>

/** `Function2`, as ComponentInvoker implements it. */
interface wx0 : Function2<Any?, Any?, Any?>

/** `Function1`, as the profile list's callbacks are typed. */
typealias ProfileCallback = (Any?) -> Any?

/** `Function0`, as the Kotlin screens cast their actions (the same type as ClickHandler). */
typealias Lambda0 = ClickHandler
