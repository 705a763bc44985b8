// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function0; each
// hands on to it.
package unnamed;

/**
 * `Function0` (raw, as the Kotlin composables it is handed to want Function0<Unit>); also under the
 * dialogs' name, Callback; it carries the other Function0 names the settings pages type their
 * callbacks with.
 */
@SuppressWarnings("rawtypes")
public interface ClickHandler extends kotlin.jvm.functions.Function0, Callback, ThemeKey, VpnKey, ComposeFunction1, Slot {
}
