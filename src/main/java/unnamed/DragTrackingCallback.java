/*
 * An ActionHandler whose behaviour is fixed by the constructor used. The float-and-StateValue
 * constructor sets caseIndex 0, and each call then goes to indicatorContent with the stored scale,
 * the state and the NavScope argument. The clock constructor sets caseIndex 1, and each argument
 * is then treated as a frame time that drives a TransitionClock. In the clock mode the first
 * unseeked frame fixes the start time, and play time for later frames is measured from it.
 */
package unnamed;

import flare.client.app.ui.components.FlareBottomNavKt;

import kotlin.Unit;

public final class DragTrackingCallback implements ActionHandler {
    public final int caseIndex;
    public final float scale;
    public final Object target;

    public DragTrackingCallback(float f, StateValue stateValue) {
        this.caseIndex = 0;
        this.scale = f;
        this.target = stateValue;
    }

    public DragTrackingCallback(TransitionClock clock, float f) {
        this.caseIndex = 1;
        this.target = clock;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        float f = this.scale;
        Object target = this.target;
        switch (n) {
            case 0: {
                return FlareBottomNavKt.indicatorContent(f, (StateValue) target, (NavScope) object);
            }
            default: {
                TransitionClock clock = (TransitionClock) target;
                // In clock mode the argument must be a boxed Long frame time; any other type fails
                // the cast.
                long frameTime = (Long) object;
                boolean seeking = clock.isSeeking();
                MutableLongValue startTime = clock.startTime;
                if (!seeking) {
                    // Long.MIN_VALUE marks an unset start time, so the first unseeked frame
                    // becomes time zero and also switches the running state to true.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        ((MutableValue) clock.runningState.state).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.getLongValue();
                    // A zero scale skips the division and makes onFrame receive true; for example,
                    // start 1000 and frame 1600 give 600, and at scale 2 the value 300.0 is passed
                    // to gn1.b0.
                    if (f != 0.0f) {
                        playTime = gn1.b0((double) playTime / f);
                    }
                    clock.setPlayTime(playTime);
                    clock.onFrame(playTime, f == 0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
