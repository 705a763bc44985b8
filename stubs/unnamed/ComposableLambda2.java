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

    /**
     * The block with its composer argument (second to last but one) wrapped in the adapter; the
     * block's own arity (a FunctionBase's, as ContentLambda tells which of its two it is) or else the
     * highest it implements.
     */
    static Object wrapBlock(Object block) {
        int arity = block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        if (arity == 4) {
            Function4 f = (Function4) block;
            return (Function4<Object, Object, Object, Object, Object>) (a, b, c, changed) -> f.invoke(a, b, ComposerAdapter.wrap(c), changed);
        }
        if (arity == 3) {
            Function3 f = (Function3) block;
            return (Function3<Object, Object, Object, Object>) (a, c, changed) -> f.invoke(a, ComposerAdapter.wrap(c), changed);
        }
        Function2 f = (Function2) block;
        return (Function2<Object, Object, Object>) (c, changed) -> f.invoke(ComposerAdapter.wrap(c), changed);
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
