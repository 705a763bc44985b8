/*
 * Packs many small one-argument callbacks into one class; kind, fixed at construction, picks which
 * body invoke runs. Kinds 0 to 8 only check that the argument is non-null, since getClass throws
 * NullPointerException on null, and return Unit. Kinds 9 to 19, 21 and 22 forward the argument to
 * a helper and return its result. Kind 23 broadcasts the argument to the registered write
 * observers, and kinds 24 and 25 set a fixed blur radius. Kind 26 builds a combined enter and exit
 * transition whose slide offsets come from kinds 27 and 28. Each cast throws ClassCastException on
 * an argument of another type.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.camera.camera2.impl.FlashControl;

import dev.chrisbanes.haze.HazeEffectScope;

import flare.client.app.data.model.SubscriptionEntity;
import flare.client.app.ui.components.FlareSettingsComponentsKt;
import flare.client.app.ui.components.FlareSideNavKt;
import flare.client.app.ui.components.FlareTextComponentsKt;

import java.util.List;

import kotlin.Unit;

public final class ViewDelegateFunction implements ActionHandler {
    public final int kind;

    public ViewDelegateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 5:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 6:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                ((SubscriptionEntity) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                ((SubscriptionEntity) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                return FlareSettingsComponentsKt.itemCreateView((Context) obj);
            case 10:
                return FlareSettingsComponentsKt.itemOverlayLayer((GraphicsScope) obj);
            case 11:
                return FlareSideNavKt.applyBlurRadius((HazeEffectScope) obj);
            case 12:
                return FlareTextComponentsKt.percentTextSpec((TransitionScope) obj);
            case 13:
                return FlareTextComponentsKt.rollingTimerSpec((TransitionScope) obj);
            case 14:
                return FlareTextComponentsKt.identityPercentFrom((Integer) obj);
            case 15:
                return FlareTextComponentsKt.negatePercentTo((Integer) obj);
            case 16:
                return FlareTextComponentsKt.negatePercentFrom((Integer) obj);
            case 17:
                return FlareTextComponentsKt.identityPercentTo((Integer) obj);
            case 18:
                return FlareTextComponentsKt.identityRollingFrom((Integer) obj);
            case 19:
                return FlareTextComponentsKt.negateRollingTo((Integer) obj);
            case 20:
                // The Integer is returned unchanged; intValue only forces a NullPointerException
                // for null.
                Integer integer = (Integer) obj;
                integer.intValue();
                return integer;
            case 21:
                return FlashControl.a((Throwable) obj);
            case 22:
                return FlashControl.c((Throwable) obj);
            case 23:
                // Notify every registered observer under the registry lock.
                synchronized (SnapshotRegistry.lock) {
                    // The lock is held while each observer runs, so an observer must not wait on
                    // another thread that needs this lock; the list size is read once before the
                    // loop.
                    List observers = SnapshotRegistry.writeObservers;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((ActionHandler) observers.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                HazeEffectScope hazeEffectScope = (HazeEffectScope) obj;
                hazeEffectScope.getClass();
                // Kinds 24 and 25 apply the same fixed radius of 2.5.
                HazeEffects.setBlurRadius(hazeEffectScope, 2.5f);
                return Unit.INSTANCE;
            case 25:
                HazeEffectScope hazeEffectScope2 = (HazeEffectScope) obj;
                hazeEffectScope2.getClass();
                HazeEffects.setBlurRadius(hazeEffectScope2, 2.5f);
                return Unit.INSTANCE;
            case 26:
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                // Enter is a fade-in plus a slide whose offset comes from kind 27, and exit is a
                // fade-out plus a slide whose offset comes from kind 28. All four tweens are built
                // with the same arguments, so fades and slides share their timing.
                EnterAnim infiniteFlow = TransitionFactory.fadeInTransition(AnimationSpecs.tweenSpec(350, 0, null, 6), 2);
                TweenAnim animationSpec = AnimationSpecs.tweenSpec(350, 0, null, 6);
                ViewDelegateFunction viewDelegateFunction = new ViewDelegateFunction(27);
                OffsetLambda modifier = new OffsetLambda(1, viewDelegateFunction);
                EnterAnim imageOffsetFlow = infiniteFlow.plus(new EnterAnim(new TransitionSet(null, new SlideSpec(modifier, animationSpec), null, null, null, 125)));
                ExitAnim infiniteFlow2 = TransitionFactory.fadeOutTransition(AnimationSpecs.tweenSpec(350, 0, null, 6), 2);
                TweenAnim animationSpec2 = AnimationSpecs.tweenSpec(350, 0, null, 6);
                ViewDelegateFunction viewDelegateFunction2 = new ViewDelegateFunction(28);
                OffsetLambda modifier2 = new OffsetLambda(3, viewDelegateFunction2);
                ExitAnim offsetFlow = infiniteFlow2.plus(new ExitAnim(new TransitionSet(null, new SlideSpec(modifier2, animationSpec2), null, null, null, 125)));
                return AnimationSpecs.combine(imageOffsetFlow, offsetFlow);
            case 27:
                // Example: a size of 200 gives -100 here and 100 in kind 28. Integer division
                // truncates toward zero, so 201 gives -100 and 100.
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            case 28:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            default:
                // Any kind above 28 only casts the argument and returns Unit.
                PlacementContext placementContext = (PlacementContext) obj;
                return Unit.INSTANCE;
        }
    }
}
