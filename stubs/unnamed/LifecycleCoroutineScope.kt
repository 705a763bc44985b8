// Alias layer: the names under which the first commit calls androidx.lifecycle's
// LifecycleCoroutineScope; each hands on to it.
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope

/** A lifecycle's coroutine scope. */
class ActivityScope(@JvmField val real: LifecycleCoroutineScope) : CoroutineScope by real
