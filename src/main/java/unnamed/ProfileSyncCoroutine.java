/*
 * Suspend lambda with two variants, chosen by id, that runs in a CoroutineScope. Variant 0
 * launches a ProfileServerCoroutine and a ProfileActionCoroutine for one profile config. Any other
 * id launches one PingProfileContinuation per ProfileEntity on the IO dispatcher. create copies
 * the four captured arguments, cast to that variant's types, into a new instance bound to the
 * given scope, and invoke runs invokeSuspend on that instance. Neither variant waits for the
 * coroutines it launches.
 */
package unnamed;

import flare.client.app.data.SettingsManager;
import flare.client.app.data.model.ProfileEntity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ProfileSyncCoroutine extends CoroutineLambda implements SuspendFunction2 {
    /**
     * 0 selects the server/action pair; any other value selects the ping batch.
     */
    public final int id;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * CoroutineScope set by create and read by invokeSuspend; it stays null on an instance that
     * create did not make.
     */
    public Object scope;

    public ProfileSyncCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation2 continuation2, int i) {
        // Arity 2: the scope and the continuation.
        super(2, continuation2);
        this.id = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.id) {
            case 0:
                ProfileSyncCoroutine profileSyncCoroutine = new ProfileSyncCoroutine((ProfileConfig) this.firstArg, (ServerEntry) this.secondArg, (ServerCallbacks) this.thirdArg, (Action) this.fourthArg, continuation2, 0);
                // Each call gets a fresh instance, so scope is never shared between invocations.
                profileSyncCoroutine.scope = obj;
                return profileSyncCoroutine;
            default:
                ProfileSyncCoroutine profileSyncCoroutine2 = new ProfileSyncCoroutine((List) this.firstArg, (String) this.secondArg, (SettingsManager) this.thirdArg, (ConcurrentHashMap) this.fourthArg, continuation2, 1);
                profileSyncCoroutine2.scope = obj;
                return profileSyncCoroutine2;
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Variant 0 returns whatever invokeSuspend returns, which is the Job of the second
                // launch.
                return ((ProfileSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ProfileSyncCoroutine profileSyncCoroutine = (ProfileSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
                Unit unitValue = Unit.INSTANCE;
                // Variant 1 drops invokeSuspend's result and always returns Unit.
                profileSyncCoroutine.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.id) {
            case 0:
                FailureChecks.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ProfileConfig profileConfig = (ProfileConfig) this.firstArg;
                ProfileServerCoroutine serverCoroutine = new ProfileServerCoroutine(profileConfig, (ServerEntry) this.secondArg, (ServerCallbacks) this.thirdArg, null, 3);
                // Both children are launched into the caller's scope with no extra context, and
                // the first Job is not kept.
                BuildersKt.launch(coroutineScope, null, null, serverCoroutine, 3);
                return BuildersKt.launch(coroutineScope, null, null, new ProfileActionCoroutine(profileConfig, (Action) this.fourthArg, null, 7), 3);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                FailureChecks.throwOnFailure(obj);
                // An empty list launches nothing and returns Unit right away.
                Iterator it = ((List) this.firstArg).iterator();
                while (it.hasNext()) {
                    ProfileEntity profileEntity = (ProfileEntity) it.next();
                    // Every child gets the same route string, SettingsManager and
                    // ConcurrentHashMap instance.
                    BuildersKt.launch(coroutineScope2, Dispatchers.getIO(), null, new PingProfileContinuation(profileEntity, (String) this.secondArg, (SettingsManager) this.thirdArg, (ConcurrentHashMap) this.fourthArg, null), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
