package flare.client.app.ui.components.servers;

import kotlin.jvm.functions.Function3;

/** The composable lambdas ProxyConfigStepsKt keeps once: the random range button's content. */
public final class ComposableSingletons$ProxyConfigStepsKt {
    public static final ComposableSingletons$ProxyConfigStepsKt INSTANCE = new ComposableSingletons$ProxyConfigStepsKt();

    private static final Function3<Object, Object, Object, Object> randomButtonContent = (scope, composer, changed) -> {
        RandomRangeButton.Content((androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };

    private ComposableSingletons$ProxyConfigStepsKt() {
    }

    public Function3<Object, Object, Object, Object> getLambda$1073038816$app() {
        return randomButtonContent;
    }
}
