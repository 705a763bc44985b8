// Alias layer: the names under which the first commit calls kotlin.jvm.functions' Function0 and
// Function1; each hands on to it.
package unnamed

/** `Function0`. */
interface ClickHandler : Function0<Any?>

/** `Function1`. */
interface ActionHandler : Function1<Any?, Any?>
