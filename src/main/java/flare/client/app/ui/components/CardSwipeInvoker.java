package flare.client.app.ui.components;

import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ActionHandler;
import unnamed.HapticFeedback;
import unnamed.Offset;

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
      // The types of first and second depend on kind. Kind 0 needs a HapticFeedback and an
      // ActionHandler, any other kind a CoroutineScope and an Animatable. A mismatch only fails
      // with ClassCastException when invoked.
      switch(this.kind) {
         case 0:
            return FlareCardGestures.invokeOnLongClick((HapticFeedback)this.first, (ActionHandler)this.second, (Offset)value);
         default:
            return SwipeToRevealTap.handleTap((CoroutineScope)this.first, (Animatable)this.second, (Offset)value);
      }
   }
}
