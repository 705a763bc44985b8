// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function0; each
// hands on to it.
package unnamed;

/** `Function0` as the theme page types its back action (ClickHandler carries this name). */
public interface ThemeKey extends Action {
}
