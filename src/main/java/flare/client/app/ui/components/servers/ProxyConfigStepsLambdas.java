/*
 * Holds one shared copy of the random range button's content lambda, so every call to
 * getRandomButtonContent returns the same object instead of building a new one on each
 * composition.
 */
package flare.client.app.ui.components.servers;

import kotlin.jvm.functions.Function3;

/** The composable lambdas ProxyConfigStepsKt keeps once: the random range button's content. */
public final class ProxyConfigStepsLambdas {
    public static final ProxyConfigStepsLambdas INSTANCE = new ProxyConfigStepsLambdas();

    private static final Function3<Object, Object, Object, Object> randomButtonContent = (scope, composer, changed) -> {
        // The scope and changed arguments are ignored; only the composer is passed on, with 0 as
        // the changed flags, and Unit is returned as Function3 requires.
        RandomRangeButton.Content((androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };

    private ProxyConfigStepsLambdas() {
    }

    public Function3<Object, Object, Object, Object> getRandomButtonContent() {
        return randomButtonContent;
    }
}
