// Alias layer: the names under which the first commit calls androidx.compose.ui.text.font.FontFamily; each hands on to it.
package unnamed;

/** A font family as the dialogs name it (see FontFamily). */
public interface FontFamilyHolder extends FontStack {
}
