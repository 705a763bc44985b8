package unnamed

class SuspendIntCallback(private val variant: Int, private val value: Int, private val callback: Function<*>) {
    // Variant 0 hands the value to a plain callback, any other variant runs a suspending callback without arguments
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // A callback whose type does not fit the variant fails here, at run time.
        if (variant == 0) {
            (callback as (Int) -> Unit)(value)
        } else {
            (callback as suspend () -> Unit)()
        }
    }
}
