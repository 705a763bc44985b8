/*
 * Dispatches one ActionHandler call by kind: 0 goes to FlareCardGestures.invokeOnClick and any
 * other value to ClipboardButtonGestures.handleTap, each with the callback and the value cast to
 * Offset, which throws ClassCastException for anything else.
 */
package flare.client.app.ui.components;

import unnamed.ActionHandler;
import unnamed.ClickHandler;
import unnamed.Offset;

public final class CardClipboardInvoker implements ActionHandler {
      public final ClickHandler callback;
      public final int kind;

      public CardClipboardInvoker(int kind, ClickHandler callback) {
         this.kind = kind;
         this.callback = callback;
      }

      @Override
      public final Object invoke(Object value) {
         switch (this.kind) {
             case 0:
                 return FlareCardGestures.invokeOnClick(this.callback, (Offset) value);
             default:
                 return ClipboardButtonGestures.handleTap(this.callback, (Offset) value);
         }
      }
}
