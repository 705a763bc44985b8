// Alias layer: the names under which the first commit calls kotlin.ResultKt; each hands on to it.
package unnamed;

public final class FailureChecks {
    private FailureChecks() {}

    /** `Result.throwOnFailure()`: throws the failure's exception that resumed a coroutine body. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
