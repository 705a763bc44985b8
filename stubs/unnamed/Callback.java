// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function0; each hands on to it.
package unnamed;

/** Function0 as the dialogs name it. */
public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
