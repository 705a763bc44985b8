// Alias layer: the names under which the first commit calls androidx.compose.ui.text.font.FontFamily; each hands on to it.
package unnamed;

/** androidx.compose.ui.text.font.FontFamily (see FontFamily, which carries this name). */
public interface FontStack {
}
