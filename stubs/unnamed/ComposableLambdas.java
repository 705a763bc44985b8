// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambdaKt; each hands on to it.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * `composableLambda(composer, key, tracked = true, block)`: the same remembered lambda, typed as
     * the caller takes it (a ComposableLambda2 is every composable lambda name of the tree).
     */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (T) rememberComposableLambda(key, block, composer);
    }

    /** The same remembered lambda, as FlareContainersKt names it. */
    public static ComposableLambda3 N(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (ComposableLambda3) rememberComposableLambda(key, block, composer);
    }

    /** The same remembered lambda, as the setup steps hand a three-argument block (a card's content). */
    public static ComposableLambda3 rememberComposableLambda(int key, KotlinTypes.Function3 block, androidx.compose.runtime.Composer composer) {
        return (ComposableLambda3) rememberComposableLambda(key, (Object) block, composer);
    }

    /** The same remembered lambda, under its other name (typed as the caller takes it). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (T) rememberComposableLambda(key, block, composer);
    }

    /**
     * `rememberComposableLambda(key, tracked = true, block)`: the lambda remembered in the
     * composition, its block updated on each pass (raw, as the Kotlin composables it is handed to
     * take a Function2 returning Unit).
     */
    @SuppressWarnings("rawtypes")
    public static kotlin.jvm.functions.Function2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableLambda2 lambda;
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            lambda = new ComposableLambda2(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda2) remembered;
            lambda.update(block);
        }
        return lambda;
    }
}
