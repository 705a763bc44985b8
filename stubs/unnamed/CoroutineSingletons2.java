// Alias layer: the names under which the first commit calls
// kotlin.coroutines.intrinsics.CoroutineSingletons; each hands on to it.
package unnamed;

/** The marker a suspending call returns when it suspended (see CoroutineSingletons). */
public final class CoroutineSingletons2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
