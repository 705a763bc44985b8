/*
 * Hands a frame time to one of two clocks: kind 0 to FireworkFrameClock, any other kind to
 * HomeBackgroundFrameClock. The value must be a non-null Long.
 */
package flare.client.app.ui.components;

import unnamed.ActionHandler;

public final class FrameTimeCallback implements ActionHandler {

   public final int kind;

   public FrameTimeCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
       switch (this.kind) {
           case 0:

        return FireworkFrameClock.frameTime(((Long)value).longValue());
      default:
           return HomeBackgroundFrameClock.frameTime(((Long)value).longValue());
       }
   }
}
