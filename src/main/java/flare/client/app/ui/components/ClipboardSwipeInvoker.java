/*
 * Adapts an ActionHandler call to one of two gesture handlers, with the kind fixed by the
 * constructor used. Kind 0 forwards a clipboard button press to
 * ClipboardButtonGestures.handlePress, and kind 1 starts a swipe-to-dismiss drag through
 * SwipeToDismissDrag.handleDragStart.
 */
package flare.client.app.ui.components;

import androidx.compose.animation.core.Animatable;

import unnamed.ActionHandler;
import unnamed.DismissState;
import unnamed.HapticFeedback;
import unnamed.MutableState;
import unnamed.Offset;

public final class ClipboardSwipeInvoker implements ActionHandler {
    public final Object first;
    public final Object second;
    public final MutableState state;
    public final int kind;

    /**
     * Only the constructors set kind, so the casts in invoke always match the argument types
     * accepted here. This one takes a HapticFeedback and MutableStates.
     */
    public ClipboardSwipeInvoker(final HapticFeedback first, final MutableState state, final MutableState second) {
        this.kind = 0;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    /**
     * Kind 1 keeps the DismissState in first and the Animatable in second.
     */
    public ClipboardSwipeInvoker(final MutableState state, final DismissState first, final Animatable second) {
        this.kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object position) {
        // Any kind other than 0 goes to the drag start, so kind 1 needs no case of its own, and
        // both kinds need an Offset position.
        switch (this.kind) {
            case 0: {
                return ClipboardButtonGestures.handlePress((HapticFeedback)this.first, this.state, (MutableState)this.second, (Offset)position);
            }
            default: {
                return SwipeToDismissDrag.handleDragStart(this.state, (DismissState)this.first, (Animatable)this.second, (Offset)position);
            }
        }
    }
}
