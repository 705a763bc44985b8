// Alias layer: the names under which the first commit calls androidx.activity.OnBackPressedDispatcher's
// callback owner, kotlin.ranges' coerceIn and kotlin.ResultKt; each hands on to it.
package unnamed;

/**
 * What owns a back callback (the copies only keep it). Other files call static helpers on this
 * name; it is a class so that they can stand here too.
 */
public class FailureChecks {
    /** `Float.coerceIn(minimumValue, maximumValue)`. */
    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** `Result.throwOnFailure()`: throws the failure's exception that resumed a coroutine body. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** `kotlin.ranges.coerceIn(value, min, max)`. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** `from until to`: the ints from {@code from} to {@code to - 1}. */
    public static f71 rangeUntil(int from, int to) {
        return new f71(from, to - 1);
    }
}
