/*
 * Stores the arguments of one of two composable calls, chosen by kind from the constructor used,
 * and replays them when invoked with a Composer and an int. Kind 0 renders text through
 * glassMenuText with the stored text, modifier and flags. Kind 1 renders SectionCard with the
 * stored content lambda, passing flags with bit 0 set and run through ChangedFlags.update.
 */
package unnamed;

import flare.client.app.ui.components.FlareGlassMenuKt;

import kotlin.Unit;

public final class TextMenuLambda implements ComposeFunction2 {
    public final Modifier modifier;
    public final Object content;
    public final int flags;
    public final int changed;
    public final int kind;

  public TextMenuLambda(final Modifier modifier, final ComposableLambda2 content, final int flags,
      final int changed) {
    this.kind = 1;
    this.modifier = modifier;
    this.content = content;
    this.flags = flags;
    this.changed = changed;
  }

    public TextMenuLambda(final CharSequence content, final Modifier modifier, final int flags, final int changed) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override public final Object invoke(final Object t1, Object arg2) {
        switch (kind) {
            case 0:
                // The int cast unboxes arg2, so a null second argument throws
                // NullPointerException.
                return FlareGlassMenuKt.glassMenuText((CharSequence) content, modifier, flags, changed, (Composer) t1, (int) arg2);
            default:
                Composer composer = (Composer) t1;
                ((Integer) arg2).getClass();
                int i = this.changed;
                int updatedFlags = ChangedFlags.update(this.flags | 1);
                Modifier modifier2 = this.modifier;
                FlareUiHelpers.SectionCard(modifier2, (ComposableLambda2) this.content, composer, updatedFlags, i);
                return Unit.INSTANCE;
        }
    }
}
