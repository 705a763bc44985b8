package flare.client.app.ui.components;

import androidx.compose.animation.core.Easing;

public final class LiquidPillTransform implements Easing {

    public final int kind;

    public LiquidPillTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final float transform(float value) {
        // Every kind uses SettlePillGlow's anticipate-overshoot curve: kind 0 for the bottom bar's
        // pill, kind 1 for the side bar's.
        switch (this.kind) {
            case 0:
                return SettlePillGlowKt.anticipateOvershoot(value);
            case 1:
                return SettlePillGlowKt.anticipateOvershoot(value);
            default:
                return SettlePillGlowKt.anticipateOvershoot(value);
        }
    }
}
