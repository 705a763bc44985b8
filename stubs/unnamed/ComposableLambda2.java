// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambdaImpl; each hands on to it.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * `ComposableLambdaImpl(key, tracked, block)`: a real composable lambda whose block gets the
 * composer wrapped in the adapter, so the tree's block can cast it to its alias.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableLambda2 implements ComposableLambda3, SuspendFunction2, BoxContent, xy, ComposableBlock, ComposableContent, Wraps,
        Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    private final ComposableLambda real;

    public ComposableLambda2(int key, boolean tracked, Object block) {
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked, wrapBlock(block));
    }

    /** The block with its composer argument (second to last but one) wrapped in the adapter, for each arity it is invoked with. */
    static Object wrapBlock(Object block) {
        return new WrappedBlock(block);
    }

    /** The block under every arity, so one that implements several (ContentLambda) is invoked as it is called. */
    private static final class WrappedBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object> {
        private final Object block;

        WrappedBlock(Object block) { this.block = block; }

        @Override public Object invoke(Object c, Object changed) {
            return ((Function2) block).invoke(ComposerAdapter.wrap(c), changed);
        }

        @Override public Object invoke(Object a, Object c, Object changed) {
            return ((Function3) block).invoke(a, ComposerAdapter.wrap(c), changed);
        }

        @Override public Object invoke(Object a, Object b, Object c, Object changed) {
            return ((Function4) block).invoke(a, b, ComposerAdapter.wrap(c), changed);
        }
    }

    /** `update(block)`: the new block, wrapped the same way. */
    public void update(Object block) {
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) real).update(wrapBlock(block));
    }

    @Override public Object real() { return real; }

    @Override public Object invoke(Object c, Object changed) {
        return real.invoke((androidx.compose.runtime.Composer) c, (Integer) changed);
    }

    @Override public Object invoke(Object a, Object c, Object changed) {
        return real.invoke(a, (androidx.compose.runtime.Composer) c, (Integer) changed);
    }

    @Override public Object invoke(Object a, Object b, Object c, Object changed) {
        return real.invoke(a, b, (androidx.compose.runtime.Composer) c, (Integer) changed);
    }
}
