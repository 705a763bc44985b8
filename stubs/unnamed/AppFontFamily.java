// Alias layer: the names under which the first commit calls androidx.compose.ui.text.font.FontFamily; each hands on to it.
package unnamed;

/** A font family as EditSubscriptionDialogKt names it (see FontFamily). */
public interface AppFontFamily extends FontStack {
}
