/*
 * Function-reference object of arity 3 for ChannelImpl.registerSelectForReceive, shared through
 * the static instance. invoke casts its first argument to ChannelImpl and its second to
 * SelectInstance, calls registerSelectForReceive with the select alone, ignores the third argument
 * and returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

public final class RegisterSelectForReceiveRef extends FunctionReferenceBase implements ComposableLambda3 {
    public static final RegisterSelectForReceiveRef instance = new RegisterSelectForReceiveRef(3, ChannelImpl.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForReceiveRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChannelImpl channel = (ChannelImpl) obj;
        SelectInstance select = (SelectInstance) obj2;
        AtomicLongFieldUpdater updater = ChannelImpl.stateUpdater;
        channel.registerSelectForReceive(select);
        return Unit.INSTANCE;
    }
}
