// Alias layer: the names under which the first commit calls kotlin.jvm.functions' Function0,
// Function1 and Function3; each hands on to it.
package unnamed;

/**
 * Nested, not top-level: a class unnamed.Function0 or Function1 would take the place of
 * Kotlin's own for every Kotlin file of package unnamed. The Java files import them from here.
 */
public final class KotlinTypes {
    private KotlinTypes() {
    }

    /** `Function0`. */
    public interface Function0 extends ClickHandler {
    }

    /** `Function3`. */
    public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    }

    /** `Function1`. */
    public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    }
}
