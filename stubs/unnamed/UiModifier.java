// Alias layer: the names under which the first commit calls androidx.compose.ui.Modifier; each
// hands on to it.
package unnamed;

/** A modifier as FlareInputFieldsKt names it (see Modifier, which carries this name). */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
