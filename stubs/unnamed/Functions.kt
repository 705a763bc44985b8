// Alias layer: the names under which the first commit calls kotlin.jvm.functions' Function0 to
// Function3 (and Function0 for Kotlin callers); each hands on to it. (Function0's ClickHandler is
// in ClickHandler.java.)
package unnamed

/** `Function1` (also under FlareInputFieldsKt's name, ValueCallback). */
interface ActionHandler : ix0, Slot, ValueCallback

/** `Function0`, `Function1` and `Function2` as ProfilesScreenContent names them. */
typealias Callback0 = ClickHandler
typealias Callback1 = ActionHandler
typealias Callback2 = SuspendFunction2

object WhenBranches {
    /** The `when` with no matching branch: `NoWhenBranchMatchedException`. */
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/** `Function2`, as ComponentInvoker implements it. */
interface wx0 : Function2<Any?, Any?, Any?>, Slot

/** `Function1`, as the profile list's callbacks are typed. */
typealias ProfileCallback = (Any?) -> Any?

/** `Function0`, as the Kotlin screens cast their actions (the same type as ClickHandler). */
typealias Lambda0 = ClickHandler

/** `Function0` under its minified name (a [ClickHandler] and a [KotlinTypes.Function0], as the readable callees take it). */
interface gx0 : ClickHandler, KotlinTypes.Function0

/** `Function1` under its minified name. */
interface ix0 : ValueCallback

/** `Function3` under its minified name. */
interface xx0 : Function3<Any?, Any?, Any?, Any?>

/** `Function1`, as the Kotlin screens cast their callbacks (the same type as ActionHandler). */
typealias Lambda1 = ActionHandler

/** `Function2`, as the Kotlin screens type their composable lambdas (the same type as SuspendFunction2). */
typealias Lambda2 = SuspendFunction2

/** `Function3`. */
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>
