// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function0; each
// hands on to it.
package unnamed;

/** `Function0` as the settings pages type a callback (ClickHandler carries this name). */
@SuppressWarnings("rawtypes")
public interface VpnKey extends kotlin.jvm.functions.Function0 {
}
