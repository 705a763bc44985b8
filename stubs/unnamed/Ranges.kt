// Alias layer: the names under which the first commit calls kotlin.ranges' coerceIn; each hands on
// to it.
package unnamed

object FailureChecks {
    /** `Float.coerceIn(minimumValue, maximumValue)`. */
    @JvmStatic fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float) = value.coerceIn(minimumValue, maximumValue)
}
