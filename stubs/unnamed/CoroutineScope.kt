// Alias layer: the names under which the first commit calls kotlinx.coroutines.CoroutineScope;
// each hands on to it.
package unnamed

typealias e50 = kotlinx.coroutines.CoroutineScope

/** The scope the home screen launches its list scrolls in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
