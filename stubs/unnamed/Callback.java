// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function0; each hands on to it.
package unnamed;

/** Function0 as the dialogs name it (raw, as the Kotlin composables they hand it to want Function0<Unit>). */
@SuppressWarnings("rawtypes")
public interface Callback extends kotlin.jvm.functions.Function0 {
}
