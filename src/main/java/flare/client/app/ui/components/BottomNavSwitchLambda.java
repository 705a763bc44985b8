package flare.client.app.ui.components;

import unnamed.ActionHandler;
import unnamed.ClickHandler;
import unnamed.Offset;

public final class BottomNavSwitchLambda implements ActionHandler {
      public final boolean selected;
      public final ClickHandler callback;
      public final int kind;

      public BottomNavSwitchLambda(boolean selected, ClickHandler callback, int kind) {
         this.kind = kind;
         this.selected = selected;
         this.callback = callback;
      }

      @Override
      public final Object invoke(Object value) {
         // Kind 0 goes to handlePress and any other kind goes to handleTap. A value that is not an
         // Offset throws ClassCastException.
         switch (this.kind) {
             case 0:
                 return BottomNavTabGestures.handlePress(this.selected, this.callback, (Offset) value);
             default:
                 return BottomNavTabGestures.handleTap(this.selected, this.callback, (Offset) value);
         }
      }
}
