/*
 * Stores the arguments of one of two composable calls and replays them with a composer and flags.
 * kind 0 goes to the IP/port field with ActionHandler callbacks, an sp1 and an Integer. kind 1
 * goes to the JSON profile editor with a wx0, a ClickHandler, a HazeState and a String. Fields are
 * typed broadly (Slot, Object) so both argument sets fit, and invoke casts each back for its kind.
 */
package unnamed;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.ui.components.FlareInputFieldsKt;
import flare.client.app.ui.components.JsonEditorKt;

public final class TextFieldInvoker implements wx0 {
  public final int kind;
  public final String label;
  public final Slot content;
  public final String hint;
  public final Slot trailing;
  public final Object colors;
  public final long placeholder;
  public final Object leadingIcon;
  public final int trailingIcon;
  public final int color;

  /**
   * Sets kind 0; the arguments are stored in the order the IP/port field expects them.
   */
  public TextFieldInvoker(String label, ActionHandler content, String hint, ActionHandler trailing, sp1 colors, long placeholder, Integer leadingIcon, int trailingIcon, int color) {
    this.kind = 0;
    this.label = label;
    this.content = content;
    this.hint = hint;
    this.trailing = trailing;
    this.colors = colors;
    this.placeholder = placeholder;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.color = color;
  }

  /**
   * Sets kind 1; hint comes second here, matching the editor's argument order.
   */
  public TextFieldInvoker(String label, String hint, wx0 content, ClickHandler trailing, long placeholder, HazeState colors, String leadingIcon, int trailingIcon, int color) {
    this.kind = 1;
    this.label = label;
    this.hint = hint;
    this.content = content;
    this.trailing = trailing;
    this.placeholder = placeholder;
    this.colors = colors;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.color = color;
  }

  /**
   * composerArg must be an s00 and flagsArg an Integer.
   */
  @Override // unnamed.wx0
  public final Object invoke(Object composerArg, Object flagsArg) {
    switch (this.kind) {
      case 0:
        return FlareInputFieldsKt.restartIpPortField(
            this.label,
            (ActionHandler)this.content,
            this.hint,
            (ActionHandler)this.trailing,
            (sp1)this.colors,
            this.placeholder,
            (Integer)this.leadingIcon,
            this.trailingIcon,
            this.color,
            (s00)composerArg,
            (Integer)flagsArg
        );
      // Any kind other than 0 lands here, and the casts match only what the kind 1 constructor
      // stores.
      default:
        return JsonEditorKt.profileJsonEditor(
            this.label,
            this.hint,
            (wx0)this.content,
            (ClickHandler)this.trailing,
            this.placeholder,
            (HazeState)this.colors,
            (String)this.leadingIcon,
            this.trailingIcon,
            this.color,
            (s00)composerArg,
            (Integer)flagsArg
        );
    }
  }
}
