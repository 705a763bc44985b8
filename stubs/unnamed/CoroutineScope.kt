// Alias layer: the names under which the first commit calls kotlinx.coroutines.CoroutineScope;
// each hands on to it.
package unnamed

typealias e50 = kotlinx.coroutines.CoroutineScope

/** The scope's context, as its Java getter reads it. */
fun e50.getCoroutineContext(): kotlin.coroutines.CoroutineContext = coroutineContext

/** The scope the home screen launches its list scrolls in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
