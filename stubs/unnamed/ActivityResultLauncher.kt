// Alias layer: the names under which the first commit calls androidx.activity.result's
// ActivityResultLauncher; each hands on to it.
package unnamed

import androidx.activity.result.ActivityResultLauncher

/** A registered launcher; [launch] takes the input its contract takes. */
class ResultLauncher(@JvmField val real: ActivityResultLauncher<*>) {
    @Suppress("UNCHECKED_CAST")
    fun launch(input: Any?) = (real as ActivityResultLauncher<Any?>).launch(input)
}
