package flare.client.app.ui.components;

import unnamed.FloatTransformation;

public final class LiquidPillTransform implements FloatTransformation {

    public final int kind;

    public LiquidPillTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final float transform(float value) {
        // Kind 0 uses the bottom-nav curve and kind 1 uses the side-nav curve. Every other kind
        // falls through to the second side-nav curve.
        switch (this.kind) {
            case 0:
                return FlareBottomNavKt$LiquidPillCanvas$1$1.anticipateOvershoot(value);
            case 1:
                return FlareSideNavKt$VerticalLiquidPillCanvas$1$1.interpolateOvershoot(value);
            default:
                return FlareSideNavKt$VerticalLiquidPillCanvas$3$1$1$3.anticipateOvershoot(value);
        }
    }
}
