package flare.client.app.ui.components;

import unnamed.ActionHandler;
import unnamed.Animatable;
import unnamed.ClickContext;
import unnamed.CoroutineScope;
import unnamed.ProfileSelection;

public final class CardSwipeInvoker implements ActionHandler {
    public final Object first;
    public final Object second;
   public final int kind;

   public CardSwipeInvoker(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
       this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      // The types of first and second depend on kind. Kind 0 needs a ClickContext and an
      // ActionHandler, any other kind a CoroutineScope and an Animatable. A mismatch only fails
      // with ClassCastException when invoked.
      switch(this.kind) {
         case 0:
            return FlareContainersKt$FlareCard$1$1.invokeOnLongClick((ClickContext)this.first, (ActionHandler)this.second, (ProfileSelection)value);
         default:
            return SwipeToRevealKt$SwipeToReveal$1$4$1$1.handleTap((CoroutineScope)this.first, (Animatable)this.second, (ProfileSelection)value);
      }
   }
}
