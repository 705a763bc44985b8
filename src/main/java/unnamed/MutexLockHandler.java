/*
 * Singleton function reference to LockingMutex.onLockProcessResult. Given a mutex, an owner and a
 * lock result, it reports an illegal state when the result equals AnimationSpecs.LOCKED_BY_OWNER,
 * and otherwise returns the mutex.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MutexLockHandler extends FunctionRef implements Function3<Object, Object, Object, Object> {
    /**
     * Arity 3, with LockingMutex as the owner class and the method's JVM signature string.
     */
    public static final MutexLockHandler INSTANCE = new MutexLockHandler(3, LockingMutex.class, "onLockProcessResult", "onLockProcessResult(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LockingMutex lockingMutex = (LockingMutex) obj;
        // getClass serves as a null check on the mutex argument.
        lockingMutex.getClass();
        if (!Intrinsics.areEqual(obj3, AnimationSpecs.LOCKED_BY_OWNER)) {
            return lockingMutex;
        }
        // The message names the owner; null is returned only if illegalState comes back normally.
        ErrorUtils.illegalState(obj2, "This mutex is already locked by the specified owner: ");
        return null;
    }

    public MutexLockHandler(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
