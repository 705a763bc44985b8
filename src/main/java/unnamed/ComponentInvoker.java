/*
 * Stores the arguments of one composable call and replays them when invoked with a composer and
 * flags. kind, set by the constructor used, picks the target: 0 is the info icon button with a
 * ClickHandler payload, 1 is the card with a String payload, and 2 is the glass icon container
 * with a ComposableLambda3 payload. time, modifier and both flag ints go to every target
 * unchanged.
 */
package unnamed;

import flare.client.app.ui.components.FlareButtonsKt;
import flare.client.app.ui.components.FlareCardsKt;
import flare.client.app.ui.components.FlareContainersKt;

public final class ComponentInvoker implements wx0 {
  // Selects which component invoke() renders.
  public final int kind;

  public final sp1 modifier;

  /**
   * The runtime type of payload depends on kind, and invoke casts it back to match.
   */
  public final Object payload;

  public final long time;

  public final int changedFlags;

  public final int defaultFlags;

  /**
   * Sets kind 2, the glass icon container.
   */
  public ComponentInvoker(long time, sp1 modifier, ComposableLambda3 composableLambda3, int changedFlags, int defaultFlags) {
    this.kind = 2;
    this.time = time;
    this.modifier = modifier;
    this.payload = composableLambda3;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Sets kind 0, the info icon button.
   */
  public ComponentInvoker(ClickHandler clickHandler, sp1 modifier, long time, int changedFlags, int defaultFlags) {
    this.kind = 0;
    this.payload = clickHandler;
    this.modifier = modifier;
    this.time = time;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Sets kind 1, the card.
   */
  public ComponentInvoker(String payload, long time, sp1 modifier, int changedFlags, int defaultFlags) {
    this.kind = 1;
    this.payload = payload;
    this.time = time;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * composerArg must be an s00 and flagsArg an Integer. The result is whatever the chosen target
   * returns.
   */
  @Override // unnamed.wx0
  public final Object invoke(Object composerArg, Object flagsArg) {
    int kind = this.kind;
    Object invoker = this.payload;
    switch (kind) {
      case 0: {
        final ClickHandler clickHandler = (ClickHandler)invoker;
        final s00 composer = (s00)composerArg;
        int flags = (Integer)flagsArg;
        return FlareButtonsKt.rebuildFlareInfoIconButton(
            clickHandler,
            (Modifier) this.modifier,
            this.time,
            this.changedFlags,
            this.defaultFlags,
            composer,
            flags
        );
      }
      case 1: {
        final String text = (String)invoker;
        final s00 composer = (s00)composerArg;
        int flags = (Integer)flagsArg;
        return FlareCardsKt.buildFlareCard(
            text,
            this.time,
            this.modifier,
            this.changedFlags,
            this.defaultFlags,
            composer,
            flags
        );
      }
      // Any kind other than 0 or 1 takes this branch, and only the kind 2 constructor stores a
      // ComposableLambda3 payload.
      default:
        return FlareContainersKt.invokeGlassIconContainer(
            this.time,
            (Modifier) this.modifier,
            (ComposableLambda3)invoker,
            this.changedFlags,
            this.defaultFlags,
            (s00)composerArg,
            (Integer)flagsArg
        );
    }
  }
}
